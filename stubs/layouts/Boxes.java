package layouts;

/** Placeholder name for foundation BoxKt (v.o_2): rememberBoxMeasurePolicy and Box(modifier) without content. */
public final class Boxes {
    private Boxes() {}

    public static measure.MeasurePolicy rememberBoxMeasurePolicy(X.g_2 alignment, boolean propagateMinConstraints, L.o_2 composer) {
        return v.o_2.c(alignment, propagateMinConstraints, composer);
    }

    public static void Box(ui.Modifier modifier, L.o_2 composer, int changed) {
        v.o_2.a((X.o_2) modifier, composer, changed);
    }
}
