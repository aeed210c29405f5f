/*
 * Draws the text of one shutter speed option, formatted by CameraViewModel.formatShutterSpeed, and
 * marks it when it equals the value in selectedExposure. The constructor's view model argument is
 * not kept; only the exposure value and the selection state are stored.
 */
package app.camera.controls;

import J.B1_2;

import L.Q0_2;

import app.camera2.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExposureItemLabel implements Function2 {
    public final long exposureValue;
    public final Q0_2 selectedExposure;

    public ExposureItemLabel(CameraViewModel viewModel, long exposureValue, Q0_2 selectedExposure) {
        this.exposureValue = exposureValue;
        this.selectedExposure = selectedExposure;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        // When the low two bits of the changed value equal 2 and composer.D() is true, only
        // composer.Q() runs and no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            long exposure = exposureValue;
            String formatShutterSpeed = CameraViewModel.formatShutterSpeed(exposure);
            E0.m_2 previewTint = CameraScreenKt.defaultPreviewTint;

            Q0_2 selected = selectedExposure;
            Long value = (Long) selected.getValue();
            // A null selection counts as no match. With exposure 125, a selection of 125 gives the
            // d0.x_2.c color, while null or 250 gives d0.o_2.f.
            long color = (value == null || exposure != value.longValue()) ? d0.o_2.f : d0.x_2.c(4294944000L);

            Long value2 = (Long) selected.getValue();
            // This uses the same test as the color, so color and weight always switch together:
            // E0.u_2.m on a match, E0.u_2.j otherwise.
            E0.u_2 weight = (value2 == null || exposure != value2.longValue()) ? E0.u_2.j : E0.u_2.m;

            B1_2.b(formatShutterSpeed, null, color, 0L, weight, CameraScreenKt.defaultPreviewTint, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1572864, 130970);
        }
        return Unit.INSTANCE;
    }
}
