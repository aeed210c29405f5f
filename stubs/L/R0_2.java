package L;

/** Stands in for ProvidableCompositionLocal: holds the real local that o_2.k(...) reads. */
public final class R0_2 {
    public final androidx.compose.runtime.CompositionLocal<?> real;

    public R0_2(androidx.compose.runtime.CompositionLocal<?> real) {
        this.real = real;
    }
}
