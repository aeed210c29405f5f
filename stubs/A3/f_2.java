package A3;

/** Stands in for FontFamilyKt: d = FontFamily(fonts). */
public final class f_2 {
    private f_2() {}

    public static E0.m_2 d(androidx.compose.ui.text.font.FontFamily family) {
        return new E0.m_2(family);
    }
}
