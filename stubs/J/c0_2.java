package J;

/** Stands in for material3 IconKt: a = Icon(painter, ...). */
public final class c0_2 {
    private c0_2() {}

    public static void a(g0.b_2 painter, String contentDescription, X.o_2 modifier, long tint, L.o_2 composer,
            int changed, int mask) {
        Material.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
