package material;

/** Placeholder name for material3 SurfaceKt (J.o1_2). */
public final class Surfaces {
    private Surfaces() {}

    public static void Surface(X.o_2 modifier, H2.e_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, r.q_2 border, T.a_2 content, L.o_2 composer, int changed, int mask) {
        J.o1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
                mask);
    }
}
