package X;

import androidx.compose.ui.Alignment;

/** Stands in for Alignment.Horizontal: holds the real alignment. */
public final class e_2 {
    public final Alignment.Horizontal real;

    public e_2(Alignment.Horizontal real) {
        this.real = real;
    }
}
