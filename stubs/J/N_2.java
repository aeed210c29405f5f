package J;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** Stands in for ColorSchemeKt: a = LocalColorScheme, read as an L_2; c = the colour of a scheme token (its ordinal). */
public final class N_2 {
    public static final L.R0_2 a = new L.R0_2(ColorSchemeKt.getLocalColorScheme(), scheme -> new L_2((ColorScheme) scheme));

    private N_2() {}

    /**
     * Takes the token's ordinal, not the ColorSchemeKeyTokens enum material3 takes.
     */
    public static long c(int token, L.o_2 composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token], composer, 0);
    }
}
