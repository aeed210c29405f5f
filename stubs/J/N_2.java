package J;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** Stands in for ColorSchemeKt: a = LocalColorScheme, read as an L_2. */
public final class N_2 {
    public static final L.R0_2 a = new L.R0_2(ColorSchemeKt.getLocalColorScheme(), scheme -> new L_2((ColorScheme) scheme));

    private N_2() {}
}
