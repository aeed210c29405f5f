package runtime;

/** Placeholder name for the runtime helpers L.p_2: set = Updater.set, updateChangedFlags. */
public final class RuntimeKt {
    private RuntimeKt() {}

    public static void set(L.o_2 composer, q0.F policy, s0.h setter) {
        L.p_2.P(composer, policy, setter);
    }

    public static void set(L.o_2 composer, L.g0_2 locals, s0.h setter) {
        L.p_2.P(composer, locals, setter);
    }

    public static int updateChangedFlags(int flags) {
        return L.p_2.Q(flags);
    }
}
