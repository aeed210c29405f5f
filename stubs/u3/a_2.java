package u3;

/** Stands in for the app font outline (b), IntSize(w, h) (c) and the cached Filled.Settings vector (c). */
public final class a_2 {
    public static h0.f_2 c;

    private a_2() {}

    /** The app's font: the build has no font resource, so the default family stands in. */
    public static androidx.compose.ui.text.font.FontFamily b() {
        return androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
    }

    /** IntSize(width, height): the width in the high 32 bits, the height in the low 32. */
    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
