package J;

/** Stands in for material3 IconKt: a = Icon(painter, ...), b = Icon(imageVector, ...). */
public final class c0_2 {
    private c0_2() {}

    public static void a(g0.b_2 painter, String contentDescription, X.o_2 modifier, long tint, L.o_2 composer,
            int changed, int mask) {
        Material.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void b(h0.f_2 icon, String contentDescription, X.o_2 modifier, long tint, L.o_2 composer,
            int changed, int mask) {
        Material.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
