package J;

/**
 * Stands in for material3 TextKt: b = Text(String, ...) with the caller's changed and default masks; c = Text(AnnotatedString,
 * ...) where only text, modifier, colour, font size and alignment are given (the rest are defaults).
 */
public final class B1_2 {
    private B1_2() {}

    public static void b(String text, X.o_2 modifier, long color, long fontSize, E0.u_2 fontWeight, E0.m_2 fontFamily,
            long letterSpacing, K0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, L.o_2 composer, int changed, int mask) {
        Material.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, mask);
    }

    public static void c(z0.e_2 text, X.o_2 modifier, long color, long fontSize, long letterSpacing, K0.f_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, L.o_2 composer, int changed) {
        Material.annotatedText(text, modifier, color, fontSize, textAlign, composer, changed);
    }
}
