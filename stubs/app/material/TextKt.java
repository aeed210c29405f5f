package app.material;

/** Placeholder name for material3 TextKt (J.B1_2): Text(String, ...). */
public final class TextKt {
    private TextKt() {}

    public static void Text(String text, X.o_2 modifier, long color, long fontSize, E0.u_2 fontWeight,
            E0.m_2 fontFamily, long letterSpacing, K0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, L.o_2 composer, int changed, int mask) {
        J.B1_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, mask);
    }
}
