/*
 * Three-argument composable content whose g draws one of three things from the scope, composer and
 * flags it receives. These are a bordered top-bar button taking the stored Function0, an AF or MF
 * button label, or a background box coloured by capture state. The box adds a column with an
 * indicator and "Capturing..." text only while capturing. The first two branches may skip; the
 * third never does.
 */
package app.ui;

import J.B1_2;

import app.camera.controls.FocusToggleKt;
import app.theme.StatusTextKt;
import kotlin.jvm.functions.Function0;

/**
 * kind selects one of three bodies, and content is cast to match it: 0 expects Function0, 1 a
 * FocusMode, any other a CaptureState. A mismatched pair throws ClassCastException.
 */
public final class TopBarAndButtonContent implements r3.f_2 {
    public final int kind;
    public final Object content;

    public TopBarAndButtonContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // X.l_2.a is the base that every modifier built in the three branches starts from.
        X.l_2 modifierCompanion = X.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object contentValue = this.content;
        switch (i) {
            case 0: {
                v.X_2 scope = (v.X_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                // Skip test: when flags & 0x11 equals 16, e.g. 18 & 17 = 16, and composer.D()
                // holds, only composer.Q() runs and no button is emitted.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    J.B_2 colors = J.C_2.a(d0.o_2.b, d0.o_2.f, composer, 12);
                    X.o_2 modifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 36);
                    r.q_2 border = i3.a_2.a(0.5F, d0.o_2.f);
                    T.a_2 content = SettingsComposables.topBarButtonContent;
                    // contentValue must be a Function0 here and goes in as the first argument; the
                    // slot content is always SettingsComposables.topBarButtonContent.
                    J.S_2.a((Function0<Object>) contentValue, modifier, false, d0.x_2.a, colors, null, border, null, null, content, composer, 806882352, 420);
                }
                return unit;
            }
            case 1: {
                v.X_2 scope = (v.X_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Same skip test as the kind 0 branch, with 0x11 as the mask.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Only app.camera2.Idle shows "AF"; every other FocusState shows "MF".
                    String label = ((app.camera2.FocusState) contentValue) instanceof app.camera2.Idle ? "AF" : "MF";
                    B1_2.b(label, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, FocusToggleKt.fontFamily, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, composer, 1575936, 130486);
                }
                return unit;
            }
            default: {
                p.j_2 animatedVisibilityScope = (p.j_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                ((Number) obj3).intValue();
                Integer integer = 0;
                // The flags are unboxed but never tested, so unlike the other two branches this
                // one has no skip path and always emits its layout.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                X.o_2 modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                app.camera2.CaptureState captureState = (app.camera2.CaptureState) contentValue;
                // Background by ordinal: 0 gives d0.o_2.j, 1 and 2 both give d0.o_2.b(0.85f,
                // d0.o_2.b), and any other ordinal throws B3.o_2.
                int ordinal = captureState.ordinal();
                long background;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new B3.o_2();
                        }
                        background = d0.o_2.b(0.85f, d0.o_2.b);
                    } else {
                        background = d0.o_2.b(0.85f, d0.o_2.b);
                    }
                } else {
                    background = d0.o_2.j;
                }
                // The colour and d0.x_2.a are combined with the modifier from c_2.c through
                // foundation a_2.a, and the result is what q0.U_2.g receives.
                X.o_2 mod = androidx.compose.foundation.a_2.a(modifier, background, d0.x_2.a);
                composer.V(733328855);
                // The steps from here to B1.d_2.v emit the outer node. They take a measure policy
                // from v.o_2.c with X.b_2.f, then call m(applier) when composer.O is true or k0()
                // otherwise, then apply the measure policy, compositionContext and
                // compositionLocalMap setters.
                q0.F measurePolicy = v.o_2.c(X.b_2.f, false, composer);
                composer.V(-1323940314);
                int compositionLocalMap = composer.P;
                L.g0_2 compositionContext = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 applier = s0.i_2.b;
                T.a_2 factory = q0.U_2.g(mod);
                composer.Y();
                if (composer.O) {
                    composer.m(applier);
                } else {
                    composer.k0();
                }
                s0.h setMeasurePolicy = s0.i_2.e;
                L.p_2.P(composer, measurePolicy, setMeasurePolicy);
                s0.h setDensity = s0.i_2.d;
                L.p_2.P(composer, compositionContext, setDensity);
                s0.h setCompositionLocalMap = s0.i_2.f;
                // compositionLocalMap is set through B1.d_2.s only when composer.O is true or
                // composer.L() differs from it; an unchanged value is not rewritten.
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositionLocalMap)) {
                    B1.d_2.s(compositionLocalMap, composer, compositionLocalMap, setCompositionLocalMap);
                }
                B1.d_2.v(composer, factory, composer, integer, 2058660585);
                composer.V(125642477);
                // The column is emitted only for CAPTURING; in every other state the outer node
                // gets no child here.
                if (captureState == app.camera2.CaptureState.CAPTURING) {
                    X.o_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    X.e_2 alignment = X.b_2.q;
                    v.c_2 arrangement = v.i_2.e;
                    composer.V(-483455358);
                    // The column repeats the outer node's emission steps with arrangement v.i_2.e
                    // and alignment X.b_2.q, reusing the same applier and setters.
                    q0.F measurePolicy2 = v.t.a(arrangement, alignment, composer);
                    composer.V(-1323940314);
                    int compositionLocalMap2 = composer.P;
                    L.g0_2 compositionContext2 = composer.n();
                    T.a_2 factory2 = q0.U_2.g(columnModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(applier);
                    } else {
                        composer.k0();
                    }
                    L.p_2.P(composer, measurePolicy2, setMeasurePolicy);
                    L.p_2.P(composer, compositionContext2, setDensity);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositionLocalMap2)) {
                        B1.d_2.s(compositionLocalMap2, composer, compositionLocalMap2, setCompositionLocalMap);
                    }
                    B1.d_2.v(composer, factory2, composer, integer, 2058660585);
                    // The indicator from J.B0.c and the text below share the colour
                    // d0.x_2.c(4292513024L).
                    J.B0.c(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 48), d0.x_2.c(4292513024L), 4, 0L, 0, composer, 438, 24);
                    k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 16));
                    B1_2.b("Capturing...", null, d0.x_2.c(4292513024L), androidx.compose.ui.unit.TextUnitKt.getSp(32), null, StatusTextKt.fontFamily, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, composer, 1576326, 130482);
                    // This closing call runs only inside the CAPTURING block, before the one after
                    // the if, which runs in every state.
                    v.J_2.b(composer, false, true, false, false);
                }
                v.J_2.b(composer, false, false, true, false);
                composer.r(false);
                return unit;
            }
        }
    }
}
