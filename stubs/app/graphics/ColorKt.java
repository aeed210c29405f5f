package app.graphics;

/** Placeholder name for Color(argb: Long) (d0.x_2.c): the packed color long. */
public final class ColorKt {
    private ColorKt() {}

    public static long Color(long argb) {
        return d0.x_2.c(argb);
    }
}
