/*
 * Holds the pro-feature screen and a small option button. ProFeatureScreen reads the view model's
 * uiStateFlow as state and builds a c.e_2 from an f.a_2 and a PresetPickerCallback via L1.a_2.Z.
 * It passes a CameraState block with Unit and a second callback with Unit to L.p_2 calls, and an
 * ImageCaptureListener block with the current ImportViewState. It then hands top-bar and body
 * content lambdas to J.K0_2.b. Both composables give a non-null composer.v() scope an object
 * holding their original arguments; for the screen this is a kind 2 ProFeatureLambda, which calls
 * ProFeatureScreen again.
 */
package app.ui;

import android.content.Context;

import app.crop.CropViewModel;
import app.crop.ImportViewState;
import billing.BillingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProFeatureKt {
    public static final E0.m_2 scope = A3.f_2.d(u3.a_2.b());

    public static final void ProFeatureScreen(CropViewModel viewModel, BillingViewModel proFeatureViewModel, Function0<Object> onBackPressed, Function0<Object> onShowProDialog,
            L.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proFeatureViewModel, "proFeatureViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShowProDialog, "onShowProDialog");
        composer.W(-998002633);
        // viewModel, proFeatureViewModel and onBackPressed add 4/2, 32/16 and 256/128, while
        // onShowProDialog is not checked. The mask 0x493 also keeps 0x400 and 0x01, so the result
        // equals 1170 only if changed supplies 0x400, each check gave its lower bit, and 0x01 is
        // clear: 0x400|2|16|128 = 1170.
        if (((changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(proFeatureViewModel) ? 32 : 16) | (composer.h(onBackPressed) ? 256 : 128))
                & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // uiState$delegate is captured by the CameraState and ImageCaptureListener blocks and
            // by both content lambdas below.
            L.V_2 uiState$delegate = L.p_2.u(viewModel.uiStateFlow, composer);
            Context context = (Context) composer.k(t0.K_2.b);
            f.a_2 chipSpecRemember = new f.a_2(0);
            composer.V(448174482);
            boolean viewModelChanged = composer.h(viewModel);
            Object remembered = composer.L();
            L.Q_2 empty = L.k_2.a;
            // A new PresetPickerCallback is built only when h(viewModel) is true or L() returned
            // the L.k_2.a sentinel; otherwise the object L() returned is used.
            if (viewModelChanged || remembered == empty) {
                remembered = new PresetPickerCallback(viewModel, context);
                composer.h0(remembered);
            }
            Function1<Object, Object> booleanCallbackRemember = (Function1<Object, Object>) remembered;
            composer.r(false);
            c.e_2 saveScopeRememberRevealState = L1.a_2.Z(chipSpecRemember, booleanCallbackRemember, composer);
            composer.V(448178663);
            // The single | means both f(uiState$delegate) and h(saveScopeRememberRevealState) are
            // evaluated on every pass, even when the first is already true.
            boolean launcherChanged = composer.f(uiState$delegate) | composer.h(saveScopeRememberRevealState);
            Object rememberedLaunchEffect = composer.L();
            if (launcherChanged || rememberedLaunchEffect == empty) {
                rememberedLaunchEffect = new CameraState(saveScopeRememberRevealState, uiState$delegate, null);
                composer.h0(rememberedLaunchEffect);
            }
            Function2<Object, Object, Object> launchEffect = (Function2<Object, Object, Object>) rememberedLaunchEffect;
            composer.r(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            L.p_2.e(composer, unit, launchEffect);
            composer.V(448185082);
            boolean viewModelChanged2 = composer.h(viewModel);
            Object remembered2 = composer.L();
            if (viewModelChanged2 || remembered2 == empty) {
                remembered2 = new PresetPickerCallback(viewModel, 1);
                composer.h0(remembered2);
            }
            Function1<Object, Object> booleanCallbackRemember2 = (Function1<Object, Object>) remembered2;
            composer.r(false);
            L.p_2.d(unit, booleanCallbackRemember2, composer);
            composer.V(448190065);
            Object rememberedState = composer.L();
            // This holder is created with no dependency check and starts at 0.0F. Both the
            // ImageCaptureListener and the TopBarContent receive it.
            if (rememberedState == empty) {
                rememberedState = L.p_2.H(0.0F, L.Q_2.j);
                composer.h0(rememberedState);
            }
            L.V_2 mutableState2 = (L.V_2) rememberedState;
            composer.r(false);
            ImportViewState value = (ImportViewState) uiState$delegate.getValue();
            composer.V(448195119);
            boolean stateChanged = composer.f(uiState$delegate);
            Object rememberedObserver = composer.L();
            if (stateChanged || rememberedObserver == empty) {
                rememberedObserver = new ImageCaptureListener(uiState$delegate, mutableState2, null);
                composer.h0(rememberedObserver);
            }
            Function2<Object, Object, Object> progressEffect = (Function2<Object, Object, Object>) rememberedObserver;
            composer.r(false);
            // The earlier L.p_2.e call passes Unit; this one passes the current ImportViewState
            // value together with progressEffect.
            L.p_2.e(composer, value, progressEffect);
            J.K0_2.b(null, T.f_2.b(composer, 1920927483, new TopBarContent(onBackPressed, viewModel, uiState$delegate, mutableState2, 2)), null, null,
                    null, 0, 0L, 0L, null,
                    T.f_2.b(composer, 1330053958,
                    new ImportContentLambda(uiState$delegate, viewModel, onBackPressed, proFeatureViewModel, onShowProDialog, saveScopeRememberRevealState)), composer, 805306416);
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ProFeatureLambda(viewModel, proFeatureViewModel, onBackPressed, onShowProDialog, changed, 2);
        }
    }

    public static final void ProFeatureOption(String text, boolean enabled, boolean isProFeature, Function0<Object> onClick, L.o_2 composer, int changed) {
        composer.W(-78550889);
        // Each argument adds one bit of a pair: text 4/2, enabled 32/16, isProFeature 256/128,
        // onClick 2048/1024. With changed 0 and every check false, dirty is 2+16+128+1024 = 1170,
        // which passes the 0x493 test.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.g(isProFeature) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            float width = 75;
            X.o_2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.o(X.l_2.a, width),
                    48);
            long containerColor = d0.o_2.b;
            r.q_2 border = i3.a_2.a((float) 0.5, d0.o_2.f);
            T.a_2 content = T.f_2.b(composer, 1933982956, new ProFeatureLabel(isProFeature, enabled, text));
            // dirty >> 9 & 0xe moves onClick's bits into the low slot: 2048 gives 4 and 1024 gives
            // 2. enabled and isProFeature reach only ProFeatureLabel.
            J.o1_2.b(onClick, modifier, false, d0.x_2.a, containerColor, 0L, 0.0F, 0.0F, border, null, content, composer, dirty >> 9 & 0xe | 0x6006c30, 740);
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // OptionRestart keeps the original changed, not dirty.
            recomposeScope.d = new OptionRestart(text, enabled, isProFeature, onClick, changed);
        }
    }

    /**
     * Any value type other than ImportViewState throws ClassCastException; null passes through as
     * null.
     */
    public static final ImportViewState readState(L.Q0_2 compose) {
        return (ImportViewState) compose.getValue();
    }
}
