package k1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SpacerKt;

/** Stands in for SpacerKt (e), ScrollKt (n, p) and the stdlib ByteStreamsKt.copyTo merged with them (h). */
public final class l_2 {
    private l_2() {}

    /** Spacer(modifier), composer first. */
    public static void e(L.o_2 composer, X.o_2 modifier) {
        SpacerKt.Spacer(modifier.real, composer, 0);
    }

    public static r.l0_2 n(L.o_2 composer) {
        return new r.l0_2(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    public static X.o_2 p(X.o_2 modifier, r.l0_2 state) {
        // Always enabled, forward and with default fling, where the library lets callers choose.
        return new X.o_2(ScrollKt.verticalScroll(modifier.real, state.real, true, null, false));
    }

    public static long h(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
