package L;

/** Stands in for DisposableEffectScope, the receiver the project's DisposableEffect bodies get. */
public final class F {
    public final androidx.compose.runtime.DisposableEffectScope real;

    public F(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }
}
