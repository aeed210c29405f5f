package app.foundation;

/** Placeholder name for foundation BoxKt (v.o_2): rememberBoxMeasurePolicy. */
public final class BoxKt {
    private BoxKt() {}

    public static q0.F rememberBoxMeasurePolicy(X.g_2 alignment, boolean propagateMinConstraints, L.o_2 composer) {
        return v.o_2.c(alignment, propagateMinConstraints, composer);
    }
}
