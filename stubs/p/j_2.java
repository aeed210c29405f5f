package p;

/** Stands in for AnimatedVisibilityScope: holds the real scope. */
public final class j_2 {
    public final androidx.compose.animation.AnimatedVisibilityScope real;

    public j_2(androidx.compose.animation.AnimatedVisibilityScope real) {
        this.real = real;
    }
}
