package A3;

/** Stands in for FontFamilyKt: d = FontFamily(fonts), the cached Outlined.Add vector (d). */
public final class f_2 {
    public static h0.f_2 d;

    private f_2() {}

    public static E0.m_2 d(androidx.compose.ui.text.font.FontFamily family) {
        return new E0.m_2(family);
    }
}
