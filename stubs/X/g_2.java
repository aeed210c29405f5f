package X;

import androidx.compose.ui.Alignment;

/** Stands in for Alignment (2-D): holds the real alignment. */
public final class g_2 {
    public final Alignment real;

    public g_2(Alignment real) {
        this.real = real;
    }
}
