package r;

/** Stands in for BorderStroke: holds the real stroke. */
public final class q_2 {
    public final androidx.compose.foundation.BorderStroke real;

    public q_2(androidx.compose.foundation.BorderStroke real) {
        this.real = real;
    }
}
