package node;

/** Placeholder name for ComposeUiNode (its Companion is s0.j_2.e). */
public final class ComposeUiNode {
    public static final s0.j_2.ComposeUiNodeCompanion Companion = s0.j_2.e;

    private ComposeUiNode() {}
}
