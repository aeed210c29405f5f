package a;

/** Stands in for SizeKt: g = Size(width, height) as its packed value; C = the Pro icon, Icons.Filled.Star. */
public final class a_2 {
    private a_2() {}

    public static long g(float width, float height) {
        return adapters.LayoutMangled.size(width, height);
    }

    public static h0.f_2 C() {
        return new h0.f_2(androidx.compose.material.icons.filled.StarKt.getStar(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
