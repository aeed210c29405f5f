package layouts;

/** Placeholder name for Arrangement (v.i_2). */
public final class Arrangements {
    public static final v.b_2 Top = v.i_2.c;

    private Arrangements() {}
}
