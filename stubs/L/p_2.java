package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for the runtime's static helpers (Updater.set, mutableStateOf, updateChangedFlags, collectAsState, effects). */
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
        // This reads P, the hash copied at the last forwarded call that refreshes, not the
        // composer's live getCompoundKeyHash.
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

    /** StateFlow.collectAsState(): the flow's current value as snapshot state. */
    public static V_2 u(StateFlow<?> flow, o_2 composer) {
        return new V_2((State<Object>) (State) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** DisposableEffect(key, effect): the effect gets the scope stand-in and returns an E_2. */
    public static void d(Object key, Function1<Object, Object> effect, o_2 composer) {
        EffectsKt.DisposableEffect(key, disposable(effect), composer, 0);
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    public static void c(Object key1, Object key2, Object key3, Function1<Object, Object> effect, o_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, disposable(effect), composer, 0);
    }

    private static Function1<DisposableEffectScope, DisposableEffectResult> disposable(Function1<Object, Object> effect) {
        return scope -> (DisposableEffectResult) effect.invoke(new F(scope));
    }

    /** The scope behind rememberCoroutineScope(): bound to the composition's effect context. */
    public static G3.d_2 w(o_2 composer) {
        return G3.d_2.of(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** derivedStateOf(calculation). */
    public static V_2 z(Function0<?> calculation) {
        return new V_2((State<Object>) (State) SnapshotStateKt.derivedStateOf(calculation));
    }
}
