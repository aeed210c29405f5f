package app.camera;

/** Placeholder name for the runtime helpers L.p_2: Q (updateChangedFlags) and P (Updater.set). */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static int updateChangedFlags(int flags) {
        return L.p_2.Q(flags);
    }

    /** Updater.set (L.p_2.P): writes the node's measure policy through the setter. */
    public static void set(L.o_2 composer, q0.F policy, kotlin.jvm.functions.Function2 setter) {
        L.p_2.P(composer, policy, setter);
    }

    /** Updater.set (L.p_2.P): writes the node's composition locals through the setter. */
    public static void set(L.o_2 composer, L.g0_2 locals, kotlin.jvm.functions.Function2 setter) {
        L.p_2.P(composer, locals, setter);
    }
}
