/*
 * Content for an AnimatedVisibility block that draws a grain control: a background panel that
 * takes clicks, a box, and inside it a row with a "Grain: " label, a slider and the current value
 * as a percent. The slider shows progress and reports moves through onProgressChange; this code
 * never changes progress itself. The box and the row are emitted by hand with the same sequence:
 * open a group, get a measure policy, create or reuse a node, set the policy, locals and key hash,
 * then run the content.
 */
package app.camera.controls;

import J.B1_2;
import J.P0_2;
import J.V0_2;
import J.h1_2;

import L.g0_2;

import app.permission.ConstantProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import q0.U_2;

import v.W_2;
import v.X_2;

public final class GrainSliderPanel implements Function3 {
    public final X.o_2 modifier;
    public final float progress;
    public final Function1 onProgressChange;

    public GrainSliderPanel(X.o_2 modifier, float progress, Function1 onProgressChange) {
        this.modifier = modifier;
        this.progress = progress;
        this.onProgressChange = onProgressChange;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        p.j_2 visibilityScope = (p.j_2) scope;
        L.o_2 composer = (L.o_2) composerArg;
        ((Number) changedArg).intValue();
        Integer zero = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        long scrimColor = d0.o_2.b(0.6F, d0.o_2.b);
        H2.e_2 shape = d0.x_2.a;
        // The background goes on the caller's modifier, so the caller's own settings come first in
        // the chain.
        X.o_2 background = androidx.compose.foundation.a_2.a(modifier, scrimColor, shape);
        composer.V(-1959492642);
        Object remembered = composer.L();
        // The click handler has no keys. ConstantProvider(2) is made on the first pass, while the
        // slot holds L.k_2.a, and is reused afterwards.
        if (remembered == L.k_2.a) {
            remembered = new ConstantProvider(2);
            composer.h0(remembered);
        }
        Function0 onScrimClick = (Function0) remembered;
        composer.r(false);

        // The panel swallows clicks so they don't reach the preview underneath
        X.o_2 clickable = androidx.compose.foundation.a_2.e(background, true, onScrimClick, 6);

        float dp4 = 4;

        X.o_2 fill1 = androidx.compose.foundation.layout.a_2.j(clickable, dp4, 2);
        X.g_2 contentAlignment = X.b_2.j;
        composer.V(733328855);
        q0.F boxPolicy = v.o_2.c(contentAlignment, false, composer);
        composer.V(-1323940314);

        // The key hash is read before the node is set up; the check below writes it only on insert
        // or when the stored value differs.
        int boxKeyHash = composer.P;

        g0_2 boxLocals = composer.n();

        s0.j_2.e.getClass();
        s0.n_2 nodeFactory = s0.i_2.b;
        T.a_2 boxContent = U_2.g(fill1);
        composer.Y();
        // When O is true, a new node is built with nodeFactory; otherwise k0 keeps the existing
        // one.
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.k0();
        }

        // The order is measure policy, then locals, then key hash; the row below repeats this
        // exact order with the same three setters.
        s0.h setMeasurePolicy = s0.i_2.e;
        L.p_2.P(composer, boxPolicy, setMeasurePolicy);

        s0.h setLocals = s0.i_2.d;
        L.p_2.P(composer, boxLocals, setLocals);

        s0.h setKeyHash = s0.i_2.f;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxKeyHash)) {
            B1.d_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }

        B1.d_2.v(composer, boxContent, composer, zero, 2058660585);
        X.l_2 modifierCompanion = X.l_2.a;

        // The row starts from the bare modifier companion, not the panel's modifier, and 300 and
        // dp4 are given to the layout helpers.
        X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.o(modifierCompanion, 300), dp4, 0.0F, 2);

        X.f_2 rowAlignment = X.b_2.n;
        composer.V(693286680);
        q0.F rowPolicy = W_2.a(v.i_2.a, rowAlignment, composer);
        composer.V(-1323940314);

        int rowKeyHash = composer.P;

        g0_2 rowLocals = composer.n();

        T.a_2 rowContent = U_2.g(rowModifier);
        composer.Y();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.k0();
        }
        L.p_2.P(composer, rowPolicy, setMeasurePolicy);
        L.p_2.P(composer, rowLocals, setLocals);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
            B1.d_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        B1.d_2.v(composer, rowContent, composer, zero, 2058660585);
        long textColor = d0.o_2.f;

        long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        float dp8 = 8;

        B1_2.b("Grain: ", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, dp8, 0.0F, 11),
                textColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 131056);

        // The slider range is 0 to 100, matching the percent shown after it.
        x3.a_2 valueRange = new x3.a_2(0.0F, 100.0F);

        X.o_2 sliderModifier = X_2.a();
        P0_2 sliderColors = V0_2.c(d0.x_2.c(4292513024L), d0.x_2.c(4292513024L), d0.o_2.c, composer);

        T.a_2 sliderThumb = SharedLambdas.secondLambda;

        float value = progress;

        h1_2.a(value, onProgressChange, sliderModifier, false, null, sliderColors, null, 99, sliderThumb, null,
                valueRange, composer, 113246208, 0, 600);
        // The int cast truncates the value before it is formatted; e.g. a progress of 42.7 becomes
        // 42.
        String percentText = B1.d_2.n(new StringBuilder(), (int) value, '%');

        long valueSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        B1_2.b(percentText, androidx.compose.foundation.layout.a_2.l(modifierCompanion, dp8, 0.0F, 0.0F, 0.0F, 14),
                textColor, valueSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 131056);
        // There are two identical calls after the last child, one per layout block opened above:
        // the row first, then the box.
        v.J_2.b(composer, false, true, false, false);
        v.J_2.b(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
