package q0;

import androidx.compose.ui.layout.ContentScale;

/** Stands in for ContentScale.Companion: a = Crop, b = Fit. */
public final class i_2 {
    public static final I_2 a = new I_2(ContentScale.Companion.getCrop());
    public static final I_2 b = new I_2(ContentScale.Companion.getFit());

    private i_2() {}
}
