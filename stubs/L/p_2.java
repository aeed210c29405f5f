package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/** Stands in for the runtime's static helpers (Updater.set, mutableStateOf, updateChangedFlags, effects). */
public final class p_2 {
    private p_2() {}

    /** Updater.set: hands value to the current node's setter when inserting or when it differs from the slot. */
    public static void P(o_2 composer, Object value, Function2 setter) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void P(o_2 composer, q0.F policy, Function2 setter) {
        P(composer, (Object) policy.real, setter);
    }

    public static void P(o_2 composer, g0_2 locals, Function2 setter) {
        P(composer, (Object) locals.real, setter);
    }

    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int B(o_2 composer) {
        return composer.P;
    }

    public static V_2 H(Object value, Q_2 policy) {
        return new V_2(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy.real));
    }

    public static V_2 I(Object value) {
        return H(value, Q_2.j);
    }

    /** LaunchedEffect(key, block), composer first. */
    public static void e(o_2 composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
