package q;

/** Stands in for FiniteAnimationSpec: holds the real one. */
public final class k0_2 {
    public final androidx.compose.animation.core.FiniteAnimationSpec<?> real;

    public k0_2(androidx.compose.animation.core.FiniteAnimationSpec<?> real) {
        this.real = real;
    }
}
