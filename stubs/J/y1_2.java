package J;

import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stands in for material3 SwitchKt: a = Switch(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
public final class y1_2 {
    private y1_2() {}

    public static void a(boolean checked, Function1<Object, Object> onCheckedChange, X.o_2 modifier, boolean enabled, p1_2 colors,
            Object interactionSource, L.o_2 composer, int changed) {
        // Ignores changed (passes 0) and draws no thumb content.
        SwitchKt.Switch(checked, (kotlin.jvm.functions.Function1) onCheckedChange, modifier == null ? Modifier.Companion : modifier.real, null, enabled,
                colors.real, Material.source(interactionSource), composer, 0, 0);
    }
}
