package r;

/** Stands in for ScrollState: holds the real state. */
public final class l0_2 {
    public final androidx.compose.foundation.ScrollState real;

    public l0_2(androidx.compose.foundation.ScrollState real) {
        this.real = real;
    }
}
