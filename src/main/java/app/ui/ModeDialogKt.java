/*
 * Shows the mode dialog: a full-screen clickable backdrop that runs onDismiss, holding a surface
 * whose contents come from ScreenContent for currentMode. The flags, visible and currentMode
 * decide whether the composer's Q path runs, nothing is drawn, or the backdrop box node is emitted
 * and filled. Interaction sources and click actions are kept in composer slots.
 */
package app.ui;

import app.camera2.CameraMode;
import kotlin.jvm.functions.Function0;

public abstract class ModeDialogKt {
    public static final E0.m_2 dialogScope = A3.f_2.d(u3.a_2.b());
    /** Labels of the mode dialog's buttons: the header's close button and the full-width one at the bottom. */
    public static final T.a_2 lambda = MenuComposablesKt.buttonLabel("Close");
    public static final T.a_2 bottomButtonLambda = MenuComposablesKt.buttonLabel("Got It");

    public static final void showModeDialog(final boolean visible, final CameraMode currentMode, final Function0<Object> onDismiss, L.o_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentMode, "currentMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.W(-1117105019);
        // Visible adds 4 or 2 and currentMode adds 32 or 16, and the Q path needs the value masked
        // by 0x93 to equal 146. Example: flags 128 with both checks false give 128, plus 2, plus
        // 16, which is 146. A changed currentMode adds 32 instead, leaving 130, so the full body
        // runs.
        if (((changed | (composer.g(visible) ? 4 : 2) | (composer.f(currentMode) ? 32 : 16)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            if (!visible) {
                // Hidden: only register the restart and leave without drawing anything.
                L.l0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ProcessingLambda(visible, currentMode, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            r.l0_2 dismissState = k1.l_2.n(composer);
            X.o_2 panelModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0F), d0.o_2.b(0.7F, d0.o_2.b), d0.x_2.a);
            composer.V(-114750188);
            Object remembered = composer.L();
            L.Q_2 empty = L.k_2.a;
            if (remembered == empty) {
                remembered = new u.l_2();
                composer.h0(remembered);
            }
            u.l_2 interactionSource = (u.l_2) remembered;
            Object panelAction = B1.d_2.i(composer, false, -114747364);
            // The kind-4 DismissCallback is created only when the slot is empty, with no check on
            // onDismiss, so later compositions keep the onDismiss it first captured.
            if (panelAction == empty) {
                panelAction = new DismissCallback(onDismiss, 4);
                composer.h0(panelAction);
            }
            Function0<Object> onPanelClick = (Function0<Object>) panelAction;
            composer.r(false);
            panelModifier = androidx.compose.foundation.a_2.d(panelModifier, interactionSource, null, false, null, onPanelClick, 28);
            composer.V(733328855);
            q0.F measurePolicy = v.o_2.c(X.b_2.f, false, composer);
            composer.V(-1323940314);
            int compositeKey = composer.P;
            L.g0_2 localMap = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 factory = s0.i_2.b;
            T.a_2 composable = q0.U_2.g(panelModifier);
            composer.Y();
            // When composer.O is set, the box node is built from factory; otherwise k0 is called.
            // The measure policy and locals follow through L.p_2.P, and the composite key is
            // written only when inserting or when it changed.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, measurePolicy, s0.i_2.e);
            L.p_2.P(composer, localMap, s0.i_2.d);
            s0.h setCompositeKey = s0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKey)) {
                B1.d_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            B1.d_2.t(0, composable, new L.x0_2(composer), composer, 2058660585);

            // The surface fractions here are 0.9 and 0.7, against 0.9 and 0.8 in the context
            // dialog.
            X.o_2 surfaceModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(X.l_2.a, 0.9F), 0.7F);
            X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.a.a(surfaceModifier, X.b_2.j);

            composer.V(771809939);
            Object surfaceRemembered = composer.L();
            if (surfaceRemembered == empty) {
                surfaceRemembered = new u.l_2();
                composer.h0(surfaceRemembered);
            }
            u.l_2 surfaceSource = (u.l_2) surfaceRemembered;
            Object surfaceAction = B1.d_2.i(composer, false, 771813039);
            if (surfaceAction == empty) {
                // The surface's own click action is a ConstantProvider(5), created once and
                // separate from the backdrop's DismissCallback.
                surfaceAction = new app.permission.ConstantProvider(5);
                composer.h0(surfaceAction);
            }
            Function0<Object> onSurfaceClick = (Function0<Object>) surfaceAction;
            composer.r(false);
            X.o_2 clickableModifier = androidx.compose.foundation.a_2.d(columnModifier, surfaceSource, null, false, null, onSurfaceClick, 28);

            // ScreenContent receives currentMode, onDismiss, the state from k1.l_2.n and kind 2.
            J.o1_2.a(clickableModifier, null, d0.o_2.b, 0L, 0.0F, 0.0F, i3.a_2.a(1, d0.o_2.f), T.f_2.b(composer, 980447236, new ScreenContent(currentMode, onDismiss, dismissState, 2)), composer, 14156160, 58);
            v.J_2.b(composer, false, true, false, false);
        }

        // Reached after both the full path and the Q path. It stores a kind-1 ProcessingLambda
        // with the same four inputs, where the hidden path stored kind 0.
        L.l0_2 scopeValue = composer.v();
        if (scopeValue != null) {
            scopeValue.d = new ProcessingLambda(visible, currentMode, onDismiss, changed, 1);
        }
    }

}
