package q0;

import androidx.compose.ui.layout.ContentScale;

/** Stands in for ContentScale: holds the real scale. */
public final class I_2 {
    public final ContentScale real;

    I_2(ContentScale real) {
        this.real = real;
    }
}
