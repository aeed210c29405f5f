/*
 * Composable content for two small indicators chosen by kind. Kind 0 draws an icon described as
 * "Toggle border" whose tint follows a Boolean state. Any other kind draws the text "Auto", styled
 * according to whether a Long state is null.
 */
package app.camera.controls;

import J.B1_2;
import J.c0_2;

import L.Q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContent implements Function2 {
    public final int kind;
    public final Q0_2 state;

    public IndicatorContent(int kind, Q0_2 value) {
        this.kind = kind;
        this.state = value;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        long footerColor;
        switch (this.kind) {
            case 0: {
                L.o_2 composer = (L.o_2) $composer;
                // Tests bits 0x1 and 0x2 of $changed. When only 0x2 is set and composer.D() holds,
                // composer.Q() runs instead of emitting content.
                if ((((Number) $changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    g0.b_2 imagePainter = i3.a_2.p(2131165349, composer);
                    // A true state picks the highlight colour; false falls back to d0.o_2.f.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        footerColor = d0.x_2.c(4292513024L);
                    } else {
                        footerColor = d0.o_2.f;
                    }
                    c0_2.a(imagePainter, "Toggle border", null, footerColor, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                L.o_2 composer = (L.o_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    E0.m_2 fontFamily = CameraScreenKt.defaultPreviewTint;
                    // A null value selects the highlight colour and E0.u_2.m for the "Auto" text.
                    // Any non-null value gives d0.o_2.f and E0.u_2.j.
                    if ((Long) this.state.getValue() == null) {
                        footerColor = d0.x_2.c(4294944000L);
                    } else {
                        footerColor = d0.o_2.f;
                    }
                    B1_2.b("Auto", null, footerColor, 0L,
                            (Long) this.state.getValue() == null ? E0.u_2.m : E0.u_2.j, CameraScreenKt.defaultPreviewTint, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 1572870, 130970);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
