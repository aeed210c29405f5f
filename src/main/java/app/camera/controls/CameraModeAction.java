/*
 * Click handler whose kind picks one of two actions on a shared CameraViewModel and a mutable
 * state value.
 */
package app.camera.controls;

import L.V_2;

import app.camera2.CameraMode;
import app.camera2.CameraViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraModeAction implements Function0<Object> {
    public final int kind;
    public final CameraViewModel viewModel;
    public final V_2 mode;

    public CameraModeAction(int kind, V_2 mode, CameraViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Kind 0 switches camera only while mode holds PHYSICAL_CAMERA. Any other kind resets the
        // shutter speed to 0 and writes Boolean.FALSE into mode. So mode carries a CameraMode for
        // kind 0 and a Boolean otherwise.
        switch (this.kind) {
            case 0:
                if ((CameraMode) this.mode.getValue() == CameraMode.PHYSICAL_CAMERA) {
                    this.viewModel.cameraController.switchCamera();
                }
                break;
            default:
                this.viewModel.setShutterSpeed(0L);
                E0.m_2 fontFamily = CameraScreenKt.defaultPreviewTint;
                this.mode.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
