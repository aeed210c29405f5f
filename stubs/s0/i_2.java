package s0;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands in for ComposeUiNode.Companion: b = Constructor, e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash. */
public final class i_2 {
    public static final n_2 b = new n_2(ComposeUiNode.Companion.getConstructor());
    public static final h e = new h(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h d = new h(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h f = new h(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private i_2() {}

    public static n_2 a() { return b; }
    public static h c() { return e; }
    public static h d() { return d; }
    /**
     * Returns f, the composite-key-hash setter, not field b.
     */
    public static h b() { return f; }
}
