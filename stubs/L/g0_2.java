package L;

/** Stands in for CompositionLocalMap: holds the real map read from the composer. */
public final class g0_2 {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public g0_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }
}
