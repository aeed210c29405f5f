package app.node;

/** Placeholder name for ComposeUiNode.Companion (s0.i_2). */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    public static final s0.n_2 constructor = s0.i_2.b;
    public static final s0.h setMeasurePolicy = s0.i_2.e;
    public static final s0.h setCompositionLocals = s0.i_2.d;
    public static final s0.h setCompositeKeyHash = s0.i_2.f;
}
