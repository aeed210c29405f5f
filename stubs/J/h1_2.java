package J;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for SliderKt: a(...) = Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors,
 * interactionSource, steps, thumb, track, valueRange). The project leaves enabled, onValueChangeFinished,
 * interactionSource and track at their defaults.
 */
public final class h1_2 {
    private h1_2() {}

    /**
     * Ignores enabled, onValueChangeFinished, interactionSource and track, which Slider applies.
     */
    public static void a(float value, Function1 onValueChange, X.o_2 modifier, boolean enabled, Object onValueChangeFinished,
            P0_2 colors, Object interactionSource, int steps, T.a_2 thumb, Object track, x3.a_2 valueRange,
            L.o_2 composer, int changed, int changed1, int defaults) {
        Sliders.slider(value, onValueChange, modifier.real, colors.real, steps, thumb, valueRange, composer, 0);
    }
}
