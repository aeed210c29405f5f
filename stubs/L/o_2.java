package L;

import androidx.compose.runtime.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.WeakHashMap;

/**
 * Stands in for the runtime's Composer under its minified name: a Composer that forwards every call to the real one,
 * so it can be handed to real composables. One wrapper per real composer; O (inserting) and P (compound key hash)
 * are refreshed after each forwarded call; startRestartGroup returns the wrapper.
 */
public class o_2 implements Composer {
    private static final WeakHashMap<Composer, o_2> WRAPPERS = new WeakHashMap<>();

    public final Composer real;
    public final ParentContext b;
    public boolean O;
    public int P;

    protected o_2(Composer real) {
        this.real = real;
        this.b = new ParentContext(real);
        refresh();
    }

    /** The wrapper of a real composer (the composer itself when it is already one). */
    public static o_2 of(Object composer) {
        if (composer instanceof o_2) return (o_2) composer;
        synchronized (WRAPPERS) {
            return WRAPPERS.computeIfAbsent((Composer) composer, app.camera.Composer::new);
        }
    }

    protected void refresh() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    public void V(int key) { startReplaceableGroup(key); }
    public void u() { endReplaceableGroup(); }
    public void t() { endNode(); }
    public void r(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }
    public o_2 W(int key) { return (o_2) startRestartGroup(key); }
    /**
     * An empty slot comes back as k_2.a here, whereas the runtime's rememberedValue gives
     * Composer.Empty. The forwarded rememberedValue below still returns Composer.Empty unchanged.
     */
    public Object L() { Object value = rememberedValue(); return value == Composer.Companion.getEmpty() ? k_2.a : value; }
    public void h0(Object value) { updateRememberedValue(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean D() { return getSkipping(); }
    public void Q() { skipToGroupEnd(); }
    public boolean C() { return getInserting(); }
    public void Y() { startReusableNode(); }
    public void m(Function0<?> factory) { createNode(factory); }
    public void k0() { useNode(); }
    public g0_2 n() { return new g0_2(getCurrentCompositionLocalMap()); }
    public g0_2 z() { return n(); }
    public Object k(R0_2 local) { return local.wrap(consume(local.real)); }
    public void S() { startDefaults(); }
    public boolean B() { return getDefaultsInvalid(); }
    public void s() { endDefaults(); }

    /** endRestartGroup: the scope's block d is run with this composer's wrapper when the runtime restarts the group. */
    public l0_2 v() {
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) return null;
        l0_2 restart = new l0_2();
        scope.updateScope(restart);
        return restart;
    }

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { real.startReplaceableGroup(a0); refresh(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int a0) { real.startReplaceGroup(a0); refresh(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { real.startMovableGroup(a0, a1); refresh(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { real.startDefaults(); refresh(); }
    @Override public void endDefaults() { real.endDefaults(); refresh(); }
    /**
     * This hands back the wrapper rather than the composer that the runtime's startRestartGroup
     * returns, so the group body keeps calling through o_2.
     */
    @Override public Composer startRestartGroup(int a0) { real.startRestartGroup(a0); refresh(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { return real.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> a0, java.lang.Object a1) { real.insertMovableContent(a0, a1); refresh(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> a0) { real.insertMovableContentReferences(a0); refresh(); }
    @Override public void sourceInformation(java.lang.String a0) { real.sourceInformation(a0); refresh(); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { real.sourceInformationMarkerStart(a0, a1); refresh(); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); refresh(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean a0) { real.deactivateToEndGroup(a0); refresh(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); refresh(); }
    @Override public void startNode() { real.startNode(); refresh(); }
    @Override public void startReusableNode() { real.startReusableNode(); refresh(); }
    @Override public <T> void createNode(Function0<? extends T> a0) { real.createNode(a0); refresh(); }
    @Override public void useNode() { real.useNode(); refresh(); }
    @Override public void endNode() { real.endNode(); refresh(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { real.startReusableGroup(a0, a1); refresh(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); refresh(); }
    @Override public void disableReusing() { real.disableReusing(); refresh(); }
    @Override public void enableReusing() { real.enableReusing(); refresh(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { real.endToMarker(a0); refresh(); }
    @Override public <V, T> void apply(V a0, Function2<? super T, ? super V, kotlin.Unit> a1) { real.apply(a0, a1); refresh(); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return real.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { real.updateRememberedValue(a0); refresh(); }
    @Override public boolean changed(java.lang.Object a0) { return real.changed(a0); }
    @Override public boolean changed(boolean a0) { return real.changed(a0); }
    @Override public boolean changed(char a0) { return real.changed(a0); }
    @Override public boolean changed(byte a0) { return real.changed(a0); }
    @Override public boolean changed(short a0) { return real.changed(a0); }
    @Override public boolean changed(int a0) { return real.changed(a0); }
    @Override public boolean changed(float a0) { return real.changed(a0); }
    @Override public boolean changed(long a0) { return real.changed(a0); }
    @Override public boolean changed(double a0) { return real.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return real.changedInstance(a0); }
    @Override public void recordUsed(RecomposeScope a0) { real.recordUsed(a0); refresh(); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> a0) { real.recordSideEffect(a0); refresh(); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> a0) { return real.consume(a0); }
    @Override public void startProviders(ProvidedValue<?>[] a0) { real.startProviders(a0); refresh(); }
    @Override public void endProviders() { real.endProviders(); refresh(); }
    @Override public void startProvider(ProvidedValue<?> a0) { real.startProvider(a0); refresh(); }
    @Override public void endProvider() { real.endProvider(); refresh(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); refresh(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); refresh(); }

    /** The composition's parent context as the files read it: g() = the effect coroutine context. */
    public static final class ParentContext {
        private final Composer composer;

        ParentContext(Composer composer) {
            this.composer = composer;
        }

        public j3.j_2 g() {
            return new EffectContext(composer.getApplyCoroutineContext());
        }

        static kotlin.coroutines.CoroutineContext unwrap(j3.j_2 context) {
            return context instanceof EffectContext ? ((EffectContext) context).real : context;
        }
    }

    /** A real coroutine context under the j3.j_2 type. */
    static final class EffectContext implements j3.j_2 {
        final kotlin.coroutines.CoroutineContext real;

        EffectContext(kotlin.coroutines.CoroutineContext real) {
            this.real = real;
        }

        @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return real.fold(initial, operation); }
        @Override public <E extends Element> E get(Key<E> key) { return real.get(key); }
        @Override public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) { return real.minusKey(key); }
        @Override public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return real.plus(context); }
    }
}
