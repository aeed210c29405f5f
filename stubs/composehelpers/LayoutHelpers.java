package composehelpers;

/** Placeholder name for the outlined layout sequences of B1.d_2. */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static void setCompositeKeyHash(int hash, L.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        B1.d_2.s(hash, composer, value, setter);
    }

    /** Materializes the node's modifier, then opens the content group (B1.d_2.v). */
    public static void materialize(L.o_2 composer, compose.runtime.ComposableLambda materializer, L.o_2 composer2, Integer changed, int key) {
        B1.d_2.v(composer, (T.a_2) materializer, composer2, changed, key);
    }

    public static void materializeSkippable(int changed, T.a_2 content, runtime.SkippableUpdater updater, L.o_2 composer, int key) {
        B1.d_2.t(changed, content, L.x0_2.a(updater.composer), composer, key);
    }
}
