/*
 * Click action for one shutter speed entry: it hands the stored exposure value to the view model
 * through setShutterSpeed, then writes false into the menuExpanded state.
 */
package app.camera.controls;

import L.V_2;

import app.camera2.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExposureItemClick implements Function0 {
    public final CameraViewModel viewModel;
    public final long exposureValue;
    public final V_2 menuExpanded;

    public ExposureItemClick(CameraViewModel viewModel, long exposureValue, V_2 menuExpanded) {
        this.viewModel = viewModel;
        this.exposureValue = exposureValue;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        // The speed is set before menuExpanded changes, and both steps repeat even when the same
        // entry is picked again.
        viewModel.setShutterSpeed(exposureValue);
        E0.m_2 previewTint = CameraScreenKt.defaultPreviewTint;
        Boolean collapsed = Boolean.FALSE;
        menuExpanded.setValue(collapsed);
        return Unit.INSTANCE;
    }
}
