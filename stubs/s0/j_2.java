package s0;

/** Stands in for the holder of ComposeUiNode.Companion (only null-checked by the files). */
public final class j_2 {
    public static final ComposeUiNodeCompanion e = new ComposeUiNodeCompanion();

    private j_2() {}

    public static final class ComposeUiNodeCompanion {
    }
}
