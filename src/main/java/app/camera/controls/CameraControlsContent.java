/*
 * Packages every argument of a CameraScreenKt2.CameraPreview call so that the call can be replayed
 * later as a two-argument function. The constructor only stores the values. invoke takes a
 * composer object and a changed value, then forwards the stored fields, the composer and a derived
 * flag to CameraPreview in a fixed order. The incoming changed value is type-checked but not used,
 * and invoke always returns Unit.
 */
package app.camera.controls;

import android.content.Context;

import app.camera2.CameraViewModel;
import app.color.FilmPreset;
import app.camera2.CaptureState;
import app.camera2.DeviceRotation;
import app.camera2.FocusPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraControlsContent implements Function2 {
    public final CameraViewModel viewModel;
    public final Context context;
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final CaptureState presetOptions;
    public final DeviceRotation settingsOptions;
    public final FocusPoint callbacks;
    public final boolean enabled;
    public final X.o_2 modifier;
    public final int changedFlags;
    public final FilmPreset preset;

    public CameraControlsContent(
        CameraViewModel viewModel,
        Context context,
        androidx.lifecycle.w_2 lifecycleOwner,
        FilmPreset preset,
        CaptureState presetOptions,
        DeviceRotation settingsOptions,
        FocusPoint callbacks,
        boolean enabled,
        X.o_2 modifier,
        int changedFlags
    ) {
        this.viewModel = viewModel;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.preset = preset;
        this.presetOptions = presetOptions;
        this.settingsOptions = settingsOptions;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 0 set before L.p_2.Q sees them, whatever the caller passed;
        // e.g. changedFlags 6 becomes 7.
        int changed = L.p_2.Q(changedFlags | 1);
        CameraScreenKt2.CameraPreview(viewModel, context, lifecycleOwner, preset, presetOptions,
                settingsOptions, callbacks, enabled, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
