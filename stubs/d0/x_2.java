package d0;

import adapters.ComposeValues;

/** Stands in for ColorKt (Color(argb), compositeOver, k = Black, l = White) and RectangleShapeKt (a = RectangleShape). */
public final class x_2 {
    public static final H2.e_2 a = new H2.e_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    private x_2() {}

    public static long c(long argb) {
        return ComposeValues.color(argb);
    }

    public static long k() {
        return o_2.b;
    }

    public static long l() {
        return o_2.f;
    }

    public static long i(long color, long background) {
        return ComposeValues.compositeOver(color, background);
    }
}
