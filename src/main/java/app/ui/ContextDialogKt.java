/*
 * Shows a full-screen dialog: a clickable backdrop whose click runs onDismiss, holding a surface
 * whose contents come from ImportPanelLambda. The flags and visible decide whether the composer's
 * Q path is taken, nothing is drawn, or the backdrop box node is emitted and filled. Values kept
 * across recompositions, such as the prompt and the interaction sources, live in composer slots
 * and are reused while a slot is filled.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public abstract class ContextDialogKt {
    public static final E0.m_2 dialogScope = A3.f_2.d(u3.a_2.b());

    public static final void showContextDialog(boolean visible, Function0<Object> onDismiss, L.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.W(-2062510891);
        // After visible's 4 or 2 is merged in, the Q path needs the value masked by 0x13 to equal
        // 18. Example: flags 16 with composer.g false give 18 and allow it, while flags 0 give 2
        // and the body always runs.
        if ((((composer.g(visible) ? 4 : 2) | changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            if (!visible) {
                // Hidden: only register the restart and leave without drawing anything.
                L.l0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ActionLambda(visible, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            final Context context = (Context) composer.k(t0.K_2.b);
            composer.V(568188658);
            Object remembered = composer.L();
            L.Q_2 empty = L.k_2.a;
            // The prompt from CameraInfo.describe is computed on the first visible composition and
            // kept in its slot afterwards, even if context changes.
            if (remembered == empty) {
                remembered = CameraInfo.describe(context);
                composer.h0(remembered);
            }
            final String prompt = (String) remembered;
            composer.r(false);

            r.l0_2 dismissState = k1.l_2.n(composer);
            // Full-size backdrop; clicking it runs onDismiss through a kind-0 DismissCallback that
            // is cached until onDismiss changes.
            X.o_2 panelModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0F), d0.o_2.b(0.7F, d0.o_2.b), d0.x_2.a);
            composer.V(568197603);
            Object panelRemembered = composer.L();
            if (panelRemembered == empty) {
                panelRemembered = new u.l_2();
                composer.h0(panelRemembered);
            }
            u.l_2 interactionSource = (u.l_2) panelRemembered;
            composer.r(false);
            composer.V(568200427);
            boolean dismissChanged = composer.h(onDismiss);
            Object panelAction = composer.L();
            if (dismissChanged || panelAction == empty) {
                panelAction = new DismissCallback(onDismiss, 0);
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
            T.a_2 content = q0.U_2.g(panelModifier);
            composer.Y();
            // When composer.O is set, the box node is created from factory. Otherwise k0 is
            // called. Measure policy and locals are then written through L.p_2.P.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, measurePolicy, s0.i_2.e);
            L.p_2.P(composer, localMap, s0.i_2.d);
            s0.h setCompositeKey = s0.i_2.f;
            // The composite key is written only while composer.O is set or when it differs from
            // the value composer.L() returns.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKey)) {
                B1.d_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            B1.d_2.t(0, content, new L.x0_2(composer), composer, 2058660585);

            X.o_2 surfaceModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(X.l_2.a, 0.9F), 0.8F);
            X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.a.a(surfaceModifier, X.b_2.j);

            composer.V(1378097282);
            Object surfaceRemembered = composer.L();
            if (surfaceRemembered == empty) {
                surfaceRemembered = new u.l_2();
                composer.h0(surfaceRemembered);
            }
            u.l_2 surfaceSource = (u.l_2) surfaceRemembered;
            // The surface gets its own click action, a ConstantProvider(3) created once and
            // separate from the backdrop's DismissCallback.
            Object surfaceAction = B1.d_2.i(composer, false, 1378100382);
            if (surfaceAction == empty) {
                surfaceAction = new app.permission.ConstantProvider(3);
                composer.h0(surfaceAction);
            }
            Function0<Object> onSurfaceClick = (Function0<Object>) surfaceAction;
            composer.r(false);
            X.o_2 clickableModifier = androidx.compose.foundation.a_2.d(columnModifier, surfaceSource, null, false, null, onSurfaceClick, 28);

            // ImportPanelLambda receives the context, onDismiss, the state from k1.l_2.n and the
            // remembered prompt.
            J.o1_2.a(clickableModifier, null, d0.o_2.b, 0L, 0.0F, 0.0F, i3.a_2.a(1, d0.o_2.f), T.f_2.b(composer, 1768470262, new ImportPanelLambda(context, onDismiss, dismissState, prompt)), composer, 14156160, 58);
            v.J_2.b(composer, false, true, false, false);
        }

        // Both the full path and the Q path reach here and store a kind-1 ActionLambda with the
        // same arguments; only the hidden path returns early with kind 0.
        L.l0_2 scopeValue = composer.v();
        if (scopeValue != null) {
            scopeValue.d = new ActionLambda(visible, onDismiss, changed, 1);
        }
    }

}
