package J;

import kotlin.jvm.functions.Function0;

/** Stands in for material3 SurfaceKt: a = Surface(modifier, shape, color, ...), b = Surface(onClick, modifier, ...). */
public final class o1_2 {
    private o1_2() {}

    public static void a(X.o_2 modifier, H2.e_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, r.q_2 border, T.a_2 content, L.o_2 composer, int changed, int mask) {
        Material.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, mask);
    }

    public static void b(Function0 onClick, X.o_2 modifier, boolean enabled, H2.e_2 shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, r.q_2 border, Object interactionSource, T.a_2 content,
            L.o_2 composer, int changed, int mask) {
        Material.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation,
                border, interactionSource, content, composer, changed, mask);
    }
}
