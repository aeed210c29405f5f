package runtime;

import kotlin.jvm.functions.Function2;

/** Placeholder name for the runtime helpers L.p_2: set = Updater.set, updateChangedFlags. */
public final class RuntimeKt {
    private RuntimeKt() {}

    public static void set(L.o_2 composer, measure.MeasurePolicy policy, Function2 setter) {
        L.p_2.P(composer, (Object) policy.real, setter);
    }

    public static void set(L.o_2 composer, L.g0_2 locals, Function2 setter) {
        L.p_2.P(composer, locals, setter);
    }

    /** Updater.set with the real map the composer returns. */
    public static void set(L.o_2 composer, androidx.compose.runtime.CompositionLocalMap locals, Function2 setter) {
        L.p_2.P(composer, (Object) locals, setter);
    }

    public static int updateChangedFlags(int flags) {
        return L.p_2.Q(flags);
    }
}
