/*
 * Renders a button's text label from a state value at 20 sp in CameraScreenKt.defaultPreviewTint.
 * Kind 0 shows the selected FilmPreset's name. Any other kind shows "EV " followed by
 * CameraScreenKt.formatExposureStep of the value as an int.
 */
package app.camera.controls;

import J.B1_2;

import L.Q0_2;
import L.V_2;

import app.color.FilmPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import v.X_2;

public final class ButtonLabelContent implements Function3 {
    /**
     * Kind 0 reads state as a FilmPreset and any other kind reads it as a Number, so the state's
     * value type must match the kind or the cast throws.
     */
    public final int kind;
    public final Q0_2 state;

    public ButtonLabelContent(V_2 value, int kind) {
        this.kind = kind;
        this.state = value;
    }

    @Override
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        X_2 buttonScope = (X_2) $this$Button;
        L.o_2 composer = (L.o_2) $composer;
        int changed = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        switch (this.kind) {
            case 0:
                // Masks bits 0x01 and 0x10 of the changed flags. When only 0x10 is set and
                // composer.D() holds, composer.Q() runs and no label is emitted.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    B1_2.b(((FilmPreset) this.state.getValue()).name, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, CameraScreenKt.defaultPreviewTint, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1575936, 130998);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Example: a value of 2 produces "EV " plus whatever formatExposureStep(2)
                    // returns.
                    B1_2.b("EV " + CameraScreenKt.formatExposureStep(((Number) this.state.getValue()).intValue()), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, CameraScreenKt.defaultPreviewTint,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1575936, 130998);
                }
                return Unit.INSTANCE;
        }
    }
}
