package ui;

/** Placeholder name for Alignment.Companion (X.b_2). */
public final class Alignments {
    public static final X.e_2 Start = X.b_2.p;
    public static final BiasAlignment TopStart = new BiasAlignment(X.b_2.f.real);
    public static final BiasAlignment Center = new BiasAlignment(X.b_2.j.real);

    private Alignments() {}
}
