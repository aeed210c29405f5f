/*
 * Two-argument adapter that casts its first argument to L.o_2 and checks that the second is an
 * Integer. It then calls ModeDialogKt.showModeDialog with the stored enabled flag, uiState and
 * onAction, plus a flags value from L.p_2.Q(385), and returns Unit.
 */
package app.ui;

import app.camera2.CameraMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessingLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final boolean enabled;
    public final CameraMode uiState;
    public final Function0<Object> onAction;

    public ProcessingLambda(boolean enabled, CameraMode uiState, Function0<Object> onAction, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        L.o_2 $composer = (L.o_2) composer;
        ((Integer) changed).getClass();
        // Both cases make the identical call, so variant has no effect on the result.
        switch (variant) {
            case 0:
                {
                    int $dirty = L.p_2.Q(385);
                    ModeDialogKt.showModeDialog(enabled, uiState, onAction, $composer, $dirty);
                    break;
                }
            default:
                {
                    int $dirty = L.p_2.Q(385);
                    ModeDialogKt.showModeDialog(enabled, uiState, onAction, $composer, $dirty);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
