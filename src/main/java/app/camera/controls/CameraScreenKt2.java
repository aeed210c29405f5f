/*
 * Composes the camera preview layer: an outer full-size box holding an embedded view built by
 * MultiLambda and updated by SceneContentLambda, a run of effect lambdas, an optional rotation
 * indicator, an inner full-size box with the focus point, and an animated block shown while the
 * capture state is not OFF. Two state holders remembered in the composition are the shared state.
 * previewViewState starts null and readyState starts false, and the view factory, update lambda,
 * sensor awaiter, sensor registration, preset effect and full-sensor-ratio effect each capture one
 * or both. Each remembered lambda is rebuilt only when an input it captures is reported changed,
 * and the whole body is skipped when the change bits allow it.
 */
package app.camera.controls;

import L.Q_2;
import L.V_2;
import L.g0_2;
import L.l0_2;

import android.content.Context;

import app.camera2.CameraViewModel;
import app.camera2.CaptureState;
import app.camera2.DeviceRotation;
import app.camera2.FocusPoint;
import app.color.FilmPreset;
import app.color.FilmPreviewView;
import app.camera.rotation.DeleteIcons;
import q.k0_2;
import q0.U_2;
import app.ui.MultiLambda;
import app.ui.SceneContentLambda;
import app.ui.TopBarAndButtonContent;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CameraScreenKt2 {
    public static final E0.m_2 coroutineScope = A3.f_2.d(u3.a_2.b());

    public static final void CameraPreview(CameraViewModel cameraViewModel, Context context, androidx.lifecycle.w_2 lifecycleOwner, FilmPreset filmPreset, CaptureState captureState, DeviceRotation deviceRotation, FocusPoint focusPoint, boolean showRotation, X.o_2 modifier, L.o_2 composer, int changed) {
        Q_2 policy = Q_2.j;
        Integer zero = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filmPreset, "currentPreset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(captureState, "flashState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceRotation, "deviceRotation");
        composer.W(1048992122);
        // Each parameter gets two bits telling whether it changed since the last composition.
        int dirty;
        // A pair the caller left at 0 is filled in here: the higher bit (4 for the view model)
        // when composer.h returns true, the lower (2) otherwise; pairs the caller already set are
        // copied from changed as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.h(cameraViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(context) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(lifecycleOwner) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(filmPreset) ? 2048 : 1024;
        }
        // captureState, deviceRotation, focusPoint and modifier are checked with composer.f and
        // showRotation with composer.g instead of composer.h, but each still sets the upper bit of
        // its pair on true and the lower on false.
        if ((changed & 24576) == 0) {
            dirty |= composer.f(captureState) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(deviceRotation) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.f(focusPoint) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.g(showRotation) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.f(modifier) ? 67108864 : 33554432;
        }
        // The mask 38347923 picks bit value 1 plus the lower bit of all nine pairs; equality with
        // 38347922 means bit 1 is clear and every pair carries its lower bit, and only then, with
        // composer.D() true, does the else branch skip to composer.Q(). For example, if
        // composer.h(filmPreset) returned true, dirty holds 2048 rather than 1024, the masked
        // value falls short of 38347922, and the body runs.
        if ((38347923 & dirty) != 38347922 || !composer.D()) {
            composer.V(733328855);
            // alignment, nodeFactory and the three setters taken below are reused for the inner
            // focus box further down, so both boxes are set up the same way.
            X.g_2 alignment = X.b_2.f;
            q0.F measurePolicy = v.o_2.c(alignment, false, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            g0_2 localMap = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 materialized = U_2.g(modifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, measurePolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P(composer, localMap, setLocalMap);
            s0.h setCompositeKeyHash = s0.i_2.f;
            // The key hash is written only when composer.O is set or the value read back differs
            // from compositeKeyHash, so an unchanged hash is not written again on each pass.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                B1.d_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B1.d_2.v(composer, materialized, composer, zero, 2058660585);
            composer.V(-1850890931);
            // Every remembered value below follows one pattern: the stored value is reused unless
            // it equals the empty sentinel or a captured input was reported changed, in which case
            // a fresh object is built and handed to composer.h0.
            Object rememberedValue = composer.L();
            Q_2 empty = L.k_2.a;
            if (rememberedValue == empty) {
                // previewViewState starts as null, so code reading it before a view is stored sees
                // no preview; readyState starts as false.
                rememberedValue = L.p_2.H(null, policy);
                composer.h0(rememberedValue);
            }
            V_2 previewViewState = (V_2) rememberedValue;
            Object rememberedValue2 = B1.d_2.i(composer, false, -1850888420);
            if (rememberedValue2 == empty) {
                rememberedValue2 = L.p_2.H(Boolean.FALSE, policy);
                composer.h0(rememberedValue2);
            }
            V_2 readyState = (V_2) rememberedValue2;
            composer.r(false);
            V_2 horizonState = L.p_2.u(cameraViewModel.overlaySettingFlow, composer);
            StateFlow<Object> cameraStateFlow = cameraViewModel.cameraStateFlow;
            composer.V(-1850882741);
            boolean viewModelChanged = composer.h(cameraViewModel);
            Object rememberedValue3 = composer.L();
            if (viewModelChanged || rememberedValue3 == empty) {
                // SensorAwaiter captures readyState and is rebuilt only when the view model
                // changes; it is passed together with cameraStateFlow to L.p_2.e.
                rememberedValue3 = new SensorAwaiter(cameraViewModel, readyState, null);
                composer.h0(rememberedValue3);
            }
            Function2<Object, Object, Object> sensorAwaiter = (Function2<Object, Object, Object>) rememberedValue3;
            composer.r(false);
            L.p_2.e(composer, cameraStateFlow, sensorAwaiter);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            composer.V(-1850876203);
            // The non-short-circuit | makes both composer checks run on every pass, so the
            // sequence of composer calls stays the same even when the first check already reports
            // a change.
            boolean factoryInputsChanged = composer.f(horizonState) | composer.h(cameraViewModel);
            Object rememberedValue4 = composer.L();
            if (factoryInputsChanged || rememberedValue4 == empty) {
                // The factory captures both shared states, the horizon setting and the view model,
                // so a new horizon state or view model yields a new factory.
                rememberedValue4 = new MultiLambda(previewViewState, readyState, horizonState, cameraViewModel, 2);
                composer.h0(rememberedValue4);
            }
            Function1<Object, Object> factory = (Function1<Object, Object>) rememberedValue4;
            composer.r(false);
            composer.V(-1850856584);
            boolean horizonChanged = composer.f(horizonState);
            Object rememberedValue5 = composer.L();
            if (horizonChanged || rememberedValue5 == empty) {
                // The update lambda uses readyState and horizonState but is rebuilt only on a
                // horizon change, since readyState is the same remembered holder on every pass.
                rememberedValue5 = new SceneContentLambda(readyState, 7, horizonState);
                composer.h0(rememberedValue5);
            }
            Function1<Object, Object> update = (Function1<Object, Object>) rememberedValue5;
            composer.r(false);
            O0.l_2.a(factory, fillMaxSize, update, composer, 48);
            composer.V(-1850845555);
            boolean lifecycleInputsChanged = composer.h(cameraViewModel) | composer.h(lifecycleOwner);
            Object rememberedValue6 = composer.L();
            if (lifecycleInputsChanged || rememberedValue6 == empty) {
                // Rebuilt when either the view model or the lifecycle owner changes, then handed
                // with lifecycleOwner to L.p_2.d.
                rememberedValue6 = new SceneContentLambda(lifecycleOwner, 8, cameraViewModel);
                composer.h0(rememberedValue6);
            }
            Function1<Object, Object> lifecycleEffect = (Function1<Object, Object>) rememberedValue6;
            composer.r(false);
            L.p_2.d(lifecycleOwner, lifecycleEffect, composer);
            // This is null until previewViewState receives a view, and it goes to L.p_2.e next to
            // the registration effect, so that call sees each new view instance.
            FilmPreviewView filmPreviewView = (FilmPreviewView) previewViewState.getValue();
            composer.V(-1850819486);
            boolean registrationInputsChanged = composer.h(cameraViewModel) | composer.h(context) | composer.h(lifecycleOwner);
            Object rememberedValue7 = composer.L();
            if (registrationInputsChanged || rememberedValue7 == empty) {
                // SensorRegistration captures the shared view holder, view model, context and
                // lifecycle owner, so a change in any of the last three gives a fresh instance.
                SensorRegistration sensorRegistration = new SensorRegistration(previewViewState, cameraViewModel, context, lifecycleOwner, null);
                composer.h0(sensorRegistration);
                rememberedValue7 = sensorRegistration;
            }
            Function2<Object, Object, Object> registrationEffect = (Function2<Object, Object, Object>) rememberedValue7;
            composer.r(false);
            L.p_2.e(composer, filmPreviewView, registrationEffect);
            composer.V(-1850807970);
            boolean presetChanged = composer.h(filmPreset);
            Object rememberedValue8 = composer.L();
            if (presetChanged || rememberedValue8 == empty) {
                rememberedValue8 = new PresetApplyEffect(filmPreset, previewViewState, null);
                composer.h0(rememberedValue8);
            }
            Function2<Object, Object, Object> presetEffect = (Function2<Object, Object, Object>) rememberedValue8;
            composer.r(false);
            L.p_2.e(composer, filmPreset, presetEffect);
            // The overlay setting's value is cast to Boolean here, so overlaySettingFlow must
            // carry Boolean values or this cast throws.
            Boolean horizon = (Boolean) horizonState.getValue();
            composer.V(-1850802836);
            boolean horizonStateChanged = composer.f(horizonState);
            Object rememberedValue9 = composer.L();
            if (horizonStateChanged || rememberedValue9 == empty) {
                FullSensorRatioEffect fullSensorRatioEffect = new FullSensorRatioEffect(previewViewState, horizonState, null);
                composer.h0(fullSensorRatioEffect);
                rememberedValue9 = fullSensorRatioEffect;
            }
            Function2<Object, Object, Object> ratioEffect = (Function2<Object, Object, Object>) rememberedValue9;
            composer.r(false);
            L.p_2.e(composer, horizon, ratioEffect);
            composer.V(-1850796997);
            if (showRotation) {
                // (dirty >> 15) & 14 moves deviceRotation's pair (65536/131072) down to 2/4, the
                // first-parameter slot of renderRotation; e.g. 131072 >> 15 = 4. The | 48 sets
                // both bits of the next slot, used for the modifier.
                DeleteIcons.renderRotation(deviceRotation, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), composer, (dirty >> 15) & 14 | 48);
            }
            composer.r(false);
            X.o_2 fillMaxSize2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            composer.V(733328855);
            q0.F measurePolicy2 = v.o_2.c(alignment, false, composer);
            composer.V(-1323940314);
            int compositeKeyHash2 = composer.P;
            g0_2 localMap2 = composer.n();
            T.a_2 materialized2 = U_2.g(fillMaxSize2);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, measurePolicy2, setMeasurePolicy);
            L.p_2.P(composer, localMap2, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKeyHash2)) {
                B1.d_2.s(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            B1.d_2.v(composer, materialized2, composer, zero, 2058660585);
            // Same remap for focusPoint: its pair 524288/1048576 shifted right by 18 lands on 2/4,
            // e.g. 1048576 >> 18 = 4, with 48 again filling the modifier slot.
            app.camera.focus.FocusPointViews.renderFocusPoint(focusPoint, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), composer, ((dirty >> 18) & 14) | 48);
            v.J_2.b(composer, false, true, false, false);
            // The animated block is visible for every capture state except OFF.
            boolean flashVisible = captureState != CaptureState.OFF;
            p.s_2 enterTransition = p.o_2.b(q.d_2.n(50, 6, null), 2);
            k0_2 exitSpec;
            // Enter always uses 50; exit uses 50 only for the state whose switch-map entry is 1,
            // and 100 for all others.
            switch (LifecycleSwitchMaps.$SwitchMap$app$camera2$CaptureState[captureState.ordinal()]) {
                case 1:
                    exitSpec = q.d_2.n(50, 6, null);
                    break;
                default:
                    exitSpec = q.d_2.n(100, 6, null);
                    break;
            }
            androidx.compose.animation.a_2.b(flashVisible, null, enterTransition, p.o_2.c(exitSpec, 2), null,
                    T.f_2.b(composer, 2094063196, new TopBarAndButtonContent(2, captureState)), composer, 196992);
            v.J_2.b(composer, false, true, false, false);
        } else {
            composer.Q();
        }
        l0_2 restartScope = composer.v();
        if (restartScope != null) {
            // The stored CameraControlsContent carries the same arguments and the caller's
            // original changed bits, not dirty, so whatever it later runs starts again from the
            // caller's bits.
            restartScope.d = new CameraControlsContent(cameraViewModel, context, lifecycleOwner, filmPreset, captureState, deviceRotation, focusPoint, showRotation, modifier, changed);
        }
    }
}
