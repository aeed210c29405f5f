/*
 * Holds a film preset and a pro flag and, when g is called, passes the preset's name with a 14 sp
 * size and, when isPro is true, a second element carrying the content description "Pro Preset".
 * The receiver, composer and change mask arrive as plain Objects and are cast before use. The body
 * runs only on the path picked by the mask test; the other path calls the composer's Q method.
 */
package app.ui;

import app.color.FilmPreset;
import J.B1_2;

public final class PresetButtonContent implements r3.f_2 {
    /**
     * Only its name is read in g.
     */
    public final FilmPreset model;
    /**
     * Fixed at construction, so the same instance always gives the same choice about the badge.
     */
    public final boolean isPro;

    public PresetButtonContent(FilmPreset model, boolean isPro) {
        this.model = model;
        this.isPro = isPro;
    }

    // Lays out the preset name, followed by a badge icon for pro presets.
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        v.X_2 buttonScope = (v.X_2) receiver;
        L.o_2 composer = (L.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The mask is tested on bits 1 and 16: with 16 the result equals 16, so the body runs only
        // if composer.D() returns false; with 17 or 0 the body runs without calling D.
        if ((intValue & 17) != 16 || !composer.D()) {
            final L.o_2 startRestartGroup = composer;
            X.f_2 alignment = X.b_2.n;
            startRestartGroup.V(693286680);
            final q0.F measurePolicy = v.W_2.a(v.i_2.a, alignment, startRestartGroup);
            startRestartGroup.V(-1323940314);
            // Read once here and used both in the test below and as the value passed on when that
            // test holds.
            final int compositeKeyHash = startRestartGroup.P;
            final L.g0_2 currentCompositionContext = startRestartGroup.n();
            s0.j_2.e.getClass();
            final s0.n_2 constructor = s0.i_2.b;
            final X.l_2 modifierCompanion = X.l_2.a;
            final T.a_2 materializer = q0.U_2.g(modifierCompanion);
            startRestartGroup.Y();
            if (startRestartGroup.O) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.k0();
            }
            L.p_2.P(startRestartGroup, measurePolicy, s0.i_2.e);
            L.p_2.P(startRestartGroup, currentCompositionContext, s0.i_2.d);
            final s0.h setCompositeKeyHash = s0.i_2.f;
            // The key hash is passed on when field O is set or when L() returns a value not equal
            // to compositeKeyHash.
            if (startRestartGroup.O || !kotlin.jvm.internal.Intrinsics.areEqual(startRestartGroup.L(), compositeKeyHash)) {
                B1.d_2.s(compositeKeyHash, startRestartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            B1.d_2.t(0, materializer, new L.x0_2(startRestartGroup), startRestartGroup, 2058660585);
            B1_2.b(this.model.name, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, ImportScreensKt.textStyle, 0L, null, 0L, 0, false, 0, 0, null, startRestartGroup, 1575936, 130998);
            startRestartGroup.V(322531533);
            // With isPro false, only the name element is emitted between the group calls.
            if (this.isPro) {
                final h0.f_2 imageVector = a.a_2.C();
                final long j = d0.o_2.f;
                // The icon gets the size 14 and a first offset of 4 with three zeros, and a color
                // from d0.o_2.f.
                J.c0_2.b(imageVector, "Pro Preset", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 14), (float) 4, (float) 0, (float) 0, (float) 0, 14), j, startRestartGroup, 3504, 0);
            }
            v.J_2.b(startRestartGroup, false, false, true, false);
            startRestartGroup.r(false);
        } else {
            composer.Q();
        }
        // Both branches return the same kotlin.Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }
}
