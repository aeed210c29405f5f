package X;

import androidx.compose.ui.Alignment;

/** Stands in for Alignment (2-D): holds the real alignment (ui.BiasAlignment is the same type under its readable name). */
public class g_2 {
    public final Alignment real;

    public g_2(Alignment real) {
        this.real = real;
    }
}
