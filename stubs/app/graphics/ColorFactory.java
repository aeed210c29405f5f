package app.graphics;

/** Placeholder name for Color(argb: Long) (d0.x_2.c): the packed color long. */
public final class ColorFactory {
    private ColorFactory() {}

    public static long fromArgb(long argb) {
        return d0.x_2.c(argb);
    }

    /** The tint of an icon that is off (d0.o_2.f). */
    public static final long inactiveTint = d0.o_2.f;
}
