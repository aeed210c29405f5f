/*
 * Composes the focus toggle button. Its colours depend on whether the FocusState is Idle, it is
 * sized to 36 with a 0.5 border, and its label comes from TopBarAndButtonContent kind 1. After the
 * body runs, if $composer.v() returns an object, a ContentLambda3 holding the same arguments is
 * stored in that object's d field.
 */
package app.camera.controls;

import J.S_2;

import L.l0_2;

import app.camera2.FocusState;
import app.camera2.Idle;
import app.ui.TopBarAndButtonContent;
import app.ui.ContentLambda3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import v.Q_2;

public abstract class FocusToggleKt {
    public static final E0.m_2 fontFamily = A3.f_2.d(u3.a_2.b());

    public static final void FocusToggle(FocusState focusState, Function0 onToggle, X.o_2 modifier, L.o_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        $composer.W(-881756898);
        // Builds the dirty flags: 4 or 2 from composer.f(focusState), 32 or 16 from
        // composer.h(onToggle), and 0x180 every time.
        int $dirty = $changed | ($composer.f(focusState) ? 4 : 2) | ($composer.h(onToggle) ? 32 : 16) | 0x180;
        X.o_2 modifier3;
        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. The test requires the first three set and
        // 0x01 clear, and also that composer.D() holds, before taking the composer.Q() path.
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
            modifier3 = modifier;
        } else {
            Q_2 contentPadding = J.C_2.a;
            boolean autoFocus = focusState instanceof Idle;
            J.B_2 buttonColors = J.C_2.a(autoFocus ? d0.x_2.c(4291461888L) : d0.o_2.b, autoFocus ? d0.o_2.b : d0.o_2.f, $composer, 12);
            X.l_2 companion = X.l_2.a;
            X.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.g(companion, 36);
            r.q_2 border = i3.a_2.a((float) 0.5, d0.o_2.f);
            T.a_2 toggleButton = T.f_2.b($composer, 410189614, new TopBarAndButtonContent(1, focusState));
            S_2.a(onToggle, sizedModifier, false, d0.x_2.a, buttonColors, null, border, null, null, toggleButton, $composer, (($dirty >> 3 & 0xe) | 0x30180c00), 420);
            modifier3 = companion;
        }
        l0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda3(focusState, (Function0<Object>) onToggle, modifier3, $changed, 4);
        }
    }
}
