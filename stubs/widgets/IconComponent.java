package widgets;

import adapters.Mangled;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

/** Placeholder name for material3 Icon(ImageVector, ...) with the caller's changed and default masks. */
public final class IconComponent {
    private static final MethodHandle ICON = Mangled.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private IconComponent() {}

    public static void icon(ImageVector icon, String description, X.o_2 modifier, long tint, L.o_2 composer,
            int changed, int mask) {
        // Null stays null; Icon substitutes Modifier only if mask flags it defaulted.
        Mangled.call(ICON, icon, description, modifier == null ? null : modifier.real, tint, composer, changed, mask);
    }
}
