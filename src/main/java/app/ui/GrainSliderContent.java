/*
 * Composable content lambda with two bodies picked by kind over one shared state. Kind 0 emits
 * J.S_2.h with a FlagSetter on that state as its action; any other kind emits a grain-slider
 * toggle icon coloured by the state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GrainSliderContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final L.V_2 grainEnabledState;

    public GrainSliderContent(L.V_2 grainEnabledState, int kind) {
        this.kind = kind;
        this.grainEnabledState = grainEnabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                L.o_2 composer = (L.o_2) composerArg;
                // Skipped when changed & 3 equals 2, e.g. 6, and composer.D() holds; then only
                // composer.Q() runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(-58573328);
                    Object object = composer.L();
                    // A FlagSetter is built and passed to composer.h0 only when composer.L()
                    // returns L.k_2.a; otherwise whatever L() returned is used as the action.
                    if (object == L.k_2.a) {
                        object = new app.permission.FlagSetter(this.grainEnabledState, 15);
                        composer.h0(object);
                    }
                    Function0<Object> function0 = (Function0<Object>) object;
                    composer.r(false);
                    J.S_2.h(function0, null, false, null, null, null, null, SettingsComposables.iconButtonContent, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                L.o_2 composer2 = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The colour is d0.x_2.c(4292513024L) while the state holds true and d0.o_2.f
                    // otherwise; a non-Boolean value makes the cast throw.
                    J.c0_2.a(i3.a_2.p(2131165350, composer2), "Toggle grain intensity slider", null, ((Boolean) this.grainEnabledState.getValue()).booleanValue() ? d0.x_2.c(4292513024L) : d0.o_2.f, composer2, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
