package node;

/** Placeholder name for ComposeUiNode.Companion's node constructor and setters (s0.i_2). */
public final class NodeFactories {
    public static final s0.n_2 Constructor = s0.i_2.b;
    public static final s0.h SetMeasurePolicy = s0.i_2.e;
    public static final s0.h SetResolvedCompositionLocals = s0.i_2.d;
    public static final s0.h SetCompositeKeyHash = s0.i_2.f;

    private NodeFactories() {}
}
