package v;

import androidx.compose.foundation.layout.BoxKt;

/** Stands in for BoxKt: c = rememberBoxMeasurePolicy, a = Box(modifier) without content. */
public final class o_2 {
    private o_2() {}

    public static q0.F c(X.g_2 alignment, boolean propagateMinConstraints, L.o_2 composer) {
        return new q0.F(BoxKt.rememberBoxMeasurePolicy(alignment.real, propagateMinConstraints, composer, 0));
    }

    public static void a(X.o_2 modifier, L.o_2 composer, int changed) {
        BoxKt.Box(modifier.real, composer, changed);
    }
}
