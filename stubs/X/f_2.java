package X;

import androidx.compose.ui.Alignment;

/** Stands in for Alignment.Vertical: holds the real alignment. */
public final class f_2 {
    public final Alignment.Vertical real;

    public f_2(Alignment.Vertical real) {
        this.real = real;
    }
}
