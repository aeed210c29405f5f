/*
 * Draws the text of one exposure compensation step, formatted by
 * CameraScreenKt.formatExposureStep, and highlights it when the step equals the value in
 * selectedValue.
 */
package app.camera.controls;

import J.B1_2;

import L.Q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExposureOptionLabel implements Function2 {
    public final int value;
    public final Q0_2 selectedValue;

    public ExposureOptionLabel(int value, Q0_2 selectedValue) {
        this.value = value;
        this.selectedValue = selectedValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            int step = value;
            String formatExposureStep = CameraScreenKt.formatExposureStep(step);

            Q0_2 selected = selectedValue;

            // selectedValue must hold a non-null Number, since it is unboxed without a null test.
            // For example, step -2 with a selection of -2 gets the d0.x_2.c color, and any other
            // step gets d0.o_2.f.
            long color = step == ((Number) selected.getValue()).intValue() ? d0.x_2.c(4294944000L) : d0.o_2.f;
            // The weight uses the same comparison, so E0.u_2.m always goes with the highlight
            // color.
            E0.u_2 weight = step == ((Number) selected.getValue()).intValue() ? E0.u_2.m : E0.u_2.j;

            B1_2.b(formatExposureStep, null, color, 0L, weight, CameraScreenKt.defaultPreviewTint, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1572864, 130970);
        }
        return Unit.INSTANCE;
    }
}
