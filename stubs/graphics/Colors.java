package graphics;

/** Placeholder name for Color.Black and Color.White (packed color longs, d0.o_2). */
public final class Colors {
    public static final long black = d0.o_2.b;
    public static final long white = d0.o_2.f;

    private Colors() {}
}
