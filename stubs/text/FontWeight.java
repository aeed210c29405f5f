package text;

/** Placeholder name for FontWeight.Companion (E0.u_2). */
public final class FontWeight {
    public static final E0.u_2 Bold = E0.u_2.m;

    private FontWeight() {}
}
