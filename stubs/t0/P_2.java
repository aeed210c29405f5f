package t0;

/** Stands in for UriHandler: holds the real handler. */
public final class P_2 {
    public final androidx.compose.ui.platform.UriHandler real;

    public P_2(androidx.compose.ui.platform.UriHandler real) {
        this.real = real;
    }
}
