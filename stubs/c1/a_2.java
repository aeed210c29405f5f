package c1;

/** Stands in for androidx.core.graphics.ColorUtils (compositeColors). */
public final class a_2 {
    public static int b(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
