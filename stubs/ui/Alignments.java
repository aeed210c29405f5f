package ui;

/** Placeholder name for Alignment.Companion (X.b_2). */
public final class Alignments {
    public static final X.e_2 Start = X.b_2.p;

    private Alignments() {}
}
