package J;

/** Stands in for material3 ProgressIndicatorKt: c = CircularProgressIndicator, a = the same with a progress value. */
public final class B0 {
    private B0() {}

    public static void c(X.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, L.o_2 composer,
            int changed, int mask) {
        Material.progress(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    public static void a(float progress, X.o_2 modifier, long color, float strokeWidth, long trackColor, L.o_2 composer,
            int changed) {
        Material.progress(progress, modifier, color, strokeWidth, trackColor, composer, changed);
    }
}
