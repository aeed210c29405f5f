package graphics;

/** Placeholder name for ColorKt + RectangleShapeKt (d0.x_2). */
public final class GraphicsKt {
    public static final H2.e_2 RectangleShape = d0.x_2.a;

    private GraphicsKt() {}

    public static long colorOf(long argb) {
        return d0.x_2.c(argb);
    }
}
