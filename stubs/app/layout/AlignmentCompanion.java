package app.layout;

/** Placeholder name for Alignment.Companion: boxAlignment is TopStart (X.b_2.f), Box's default. */
public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final X.g_2 boxAlignment = X.b_2.f;
}
