package p;

import androidx.compose.animation.ExitTransition;

/** Stands in for ExitTransition: holds the real one; a = plus. */
public final class u_2 {
    public final ExitTransition real;

    public u_2(ExitTransition real) {
        this.real = real;
    }

    public u_2 a(u_2 other) {
        return new u_2(real.plus(other.real));
    }
}
