/*
 * Click action for one exposure compensation step. It logs the step and stores it in the view
 * model's exposureIndex flow. It pushes the step to the capture manager when the camera manager is
 * not paused, then writes false into menuExpanded.
 */
package app.camera.controls;

import L.V_2;

import app.camera2.Camera2CaptureManager;
import app.camera2.Camera2Manager;
import app.camera2.CameraViewModel;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetExposureAction implements Function0 {
    public final CameraViewModel viewModel;
    public final int value;
    public final V_2 menuExpanded;

    public SetExposureAction(int value, V_2 menuExpanded, CameraViewModel viewModel) {
        this.viewModel = viewModel;
        this.value = value;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        int step = this.value;
        Log.d("CameraViewModel", "Setting exposure compensation to: " + step);
        CameraViewModel model = this.viewModel;
        MutableStateFlow<Object> exposureIndex = model.exposureIndex;
        exposureIndex.getClass();
        // The flow is updated whether or not the camera is paused, so it always holds the chosen
        // step.
        exposureIndex.setValue(Integer.valueOf(step));
        Camera2Manager manager = model.cameraController.camera2Manager;
        // While paused, only the flow changes and the capture manager keeps its previous
        // compensation.
        if (!manager.isPaused.get()) {
            Camera2CaptureManager captureManager = manager.getSessionManager().captureManager;
            captureManager.exposureCompensation = step;
            // updatePreview runs after the compensation field is written and receives the capture
            // manager's own focusState.
            captureManager.updatePreview(captureManager.focusState);
        }

        E0.m_2 previewTint = CameraScreenKt.defaultPreviewTint;
        Boolean collapsed = Boolean.FALSE;
        menuExpanded.setValue(collapsed);
        return Unit.INSTANCE;
    }
}
