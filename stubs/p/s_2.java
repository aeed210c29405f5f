package p;

import androidx.compose.animation.EnterTransition;

/** Stands in for EnterTransition: holds the real one; a = plus. */
public final class s_2 {
    public final EnterTransition real;

    public s_2(EnterTransition real) {
        this.real = real;
    }

    public s_2 a(s_2 other) {
        return new s_2(real.plus(other.real));
    }
}
