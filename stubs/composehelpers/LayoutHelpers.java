package composehelpers;

/** Placeholder name for the outlined layout sequences of B1.d_2. */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static void setCompositeKeyHash(int hash, L.o_2 composer, int value, s0.h setter) {
        B1.d_2.s(hash, composer, value, setter);
    }

    public static void materializeSkippable(int changed, T.a_2 content, runtime.SkippableUpdater updater, L.o_2 composer, int key) {
        B1.d_2.t(changed, content, L.x0_2.a(updater.composer), composer, key);
    }
}
