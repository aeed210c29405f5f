package app.material;

/** Placeholder name for material3 IconKt (J.c0_2): Icon(painter, ...). */
public final class IconKt {
    private IconKt() {}

    public static void Icon(g0.b_2 painter, String contentDescription, X.o_2 modifier, long tint, L.o_2 composer,
            int changed, int mask) {
        J.c0_2.a(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
