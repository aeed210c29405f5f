/*
 * Single-argument callback whose kind decides how a UI value is applied to a CameraViewModel. Kind
 * 0 sets preset intensity, kind 1 selects a film preset, and any other kind sets the zoom ratio.
 * Each branch updates a MutableStateFlow on the view model first, then passes the change on to
 * preferences, the repository or the camera. The argument must be a Float, FilmPreset or Float
 * respectively, or the cast throws.
 */
package app.camera.controls;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import app.camera2.Camera2Manager;
import app.camera2.CameraController;
import app.camera2.CameraInfo;
import app.camera2.CameraMode;
import app.camera2.CameraViewModel;
import app.color.FilmPreset;
import prefs.FilmPanoSettings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;

public final class CameraValueHandler implements Function1<Object, Object> {
    public final int kind;
    public final CameraViewModel viewModel;

    public CameraValueHandler(CameraViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                float floatValue = (Float) value;
                CameraViewModel cameraViewModel = this.viewModel;
                // The intensity is filed under the preset that is selected at the moment of the
                // call.
                String id = ((FilmPreset) cameraViewModel.selectedPreset.getValue()).id;
                MutableStateFlow<Object> isoValue = cameraViewModel.isoValue;
                // The value shown in isoValue is kept within 0 to 100. For example, 130 becomes
                // 100 and -5 becomes 0.
                Float clamped = kotlin.ranges.RangesKt.coerceIn(floatValue, 0f, 100f);
                isoValue.setValue(clamped);
                cameraViewModel.cameraRepository.setIntensity(id, floatValue);
                return Unit.INSTANCE;
            }
            case 1: {
                FilmPreset preset = (FilmPreset) value;
                Intrinsics.checkNotNullParameter(preset, "preset");
                CameraViewModel cameraViewModel = this.viewModel;
                // A preset whose tier is locked is ignored, leaving both the selection and the
                // stored preference unchanged. FilmPreset.DEFAULT is accepted whatever its tier.
                if (cameraViewModel.proFeatureViewModel.isTierUnlocked(preset.tier) || preset.equals(FilmPreset.DEFAULT)) {
                    MutableStateFlow<Object> selectedPreset = cameraViewModel.selectedPreset;
                    selectedPreset.setValue(preset);
                    FilmPanoSettings settings = cameraViewModel.preferences;
                    String id = preset.id;
                    SharedPreferences.Editor editor = settings.prefs.edit();
                    // Only the preset's id is stored under "selected_preset".
                    editor.putString("selected_preset", id);
                    editor.apply();
                }
                return Unit.INSTANCE;
            }
            default: {
                Float zoom = (Float) value;
                float floatValue = zoom;
                CameraViewModel cameraViewModel = this.viewModel;
                CameraController cameraController = cameraViewModel.cameraController;
                Log.d("CameraViewModel", "Setting zoom ratio to: " + floatValue);
                MutableStateFlow<Object> zoomRatio = cameraViewModel.zoomRatio;
                // The requested ratio is published before any camera work, so zoomRatio holds it
                // even if the calls below fail.
                zoomRatio.setValue(zoom);
                try {
                    List cameras = (List) cameraViewModel.availableCamerasFlow.getValue();
                    StateFlow<Object> cameraInfoFlow = cameraController.cameraInfo;
                    Camera2Manager cameraManager = cameraController.camera2Manager;
                    CameraInfo currentInfo = (CameraInfo) cameraInfoFlow.getValue();
                    Object cameraMode = cameraViewModel.cameraMode.getValue();
                    // Outside LOGICAL_ZOOM mode, the handler first looks for a logical camera to
                    // switch to rather than zooming the current one.
                    if (cameraMode != CameraMode.LOGICAL_ZOOM) {
                        CameraInfo logicalCamera = CameraViewModel.selectBestLogicalCamera(cameras);
                        // A zoom range counts only when its upper bound exceeds its lower bound. A
                        // range of 1.0 to 1.0 gives false.
                        boolean hasZoomRange = logicalCamera != null && logicalCamera.zoomRange != null
                                && ((Number) logicalCamera.zoomRange.getUpper()).floatValue()
                                > ((Number) logicalCamera.zoomRange.getLower()).floatValue();
                        if (logicalCamera != null && (logicalCamera.supportsLogicalMultiCamera || hasZoomRange)) {
                            Log.d("CameraViewModel", "Switching to logical zoom mode for zoom operation");
                            // On this path the new ratio is not passed to the camera manager
                            // during this call; only the mode is toggled.
                            cameraViewModel.toggleZoomMode();
                        } else {
                            Log.d("CameraViewModel",
                                    "Device doesn't fully support logical zoom, applying zoom directly to current camera");
                            if (cameraManager != null) {
                                try {
                                    // Passes false here and true in the LOGICAL_ZOOM branch below.
                                    // If the manager is null, no zoom is applied and nothing is
                                    // logged.
                                    cameraManager.setZoomRatio(floatValue, false);
                                } catch (Exception exception) {
                                    Log.e("CameraViewModel", "Error setting direct zoom ratio", exception);
                                }
                            }
                        }
                    } else if (cameraManager != null) {
                        try {
                            cameraManager.setZoomRatio(floatValue, true);
                        } catch (Exception exception2) {
                            Log.e("CameraViewModel", "Error setting logical zoom ratio", exception2);
                        }
                    }
                } catch (Exception exception4) {
                    // The outer catch also covers the casts of the camera list and info flows and
                    // selectBestLogicalCamera. Any failure there is logged, and the callback still
                    // returns Unit.
                    Log.e("CameraViewModel", "Error setting zoom ratio", exception4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
