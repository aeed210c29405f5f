package measure;

/** Placeholder name for ContentScale.Companion (q0.i_2): Fit. */
public final class ContentScales {
    public static final q0.I_2 Fit = q0.i_2.b;

    private ContentScales() {}
}
