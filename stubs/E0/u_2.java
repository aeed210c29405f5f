package E0;

import androidx.compose.ui.text.font.FontWeight;

/** Stands in for FontWeight (m = Bold, j = Normal): holds the real weight. */
public final class u_2 {
    public static final u_2 m = new u_2(FontWeight.Companion.getBold());
    public static final u_2 j = new u_2(FontWeight.Companion.getNormal());

    public final FontWeight real;

    public u_2(FontWeight real) {
        this.real = real;
    }
}
