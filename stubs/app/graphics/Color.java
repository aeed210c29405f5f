package app.graphics;

/** Placeholder name for Color's constants and copy (d0.o_2). */
public final class Color {
    public static final long Black = d0.o_2.b;
    public static final long White = d0.o_2.f;
    public static final long Gray = d0.o_2.d;

    private Color() {}

    public static long copy(float alpha, long color) {
        return d0.o_2.b(alpha, color);
    }
}
