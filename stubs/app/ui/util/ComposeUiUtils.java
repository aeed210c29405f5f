package app.ui.util;

/** Placeholder name for kotlin.math.MathKt (roundToInt). */
public final class ComposeUiUtils {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
