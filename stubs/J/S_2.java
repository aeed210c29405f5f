package J;

import adapters.Mangled;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.lang.invoke.MethodHandle;

/**
 * Stands in for material3 ButtonKt / IconButtonKt / DividerKt / TopAppBarDefaults: a = Button, h = TextButton,
 * e = IconButton, b = HorizontalDivider, i = VerticalDivider, k = topAppBarColors, c = DropdownMenu, d = DropdownMenuItem.
 */
public final class S_2 {
    private static final MethodHandle DROPDOWN_MENU = Mangled.find("androidx.compose.material3.AndroidMenu_androidKt",
            "DropdownMenu-4kj-_NE", boolean.class, Function0.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class,
            Function3.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    private S_2() {}

    /**
     * The elevation argument is ignored here, unlike material3 Button, which applies the
     * ButtonElevation it is given.
     */
    public static void a(Function0 onClick, X.o_2 modifier, boolean enabled, H2.e_2 shape, B_2 colors, Object elevation,
            r.q_2 border, Object contentPadding, Object interactionSource, T.a_2 content, L.o_2 composer, int changed,
            int mask) {
        ButtonKt.Button(onClick, Material.modifier(modifier), enabled, Material.shape(shape), Material.colors(colors),
                null, Material.border(border), Material.padding(contentPadding), Material.source(interactionSource),
                (Function3) content, composer, changed, mask);
    }

    /**
     * Both elevation and contentPadding are dropped, unlike TextButton, which applies them.
     */
    public static void h(Function0 onClick, X.o_2 modifier, boolean enabled, H2.e_2 shape, B_2 colors, Object elevation,
            r.q_2 border, T.a_2 content, L.o_2 composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, Material.modifier(modifier), enabled, Material.shape(shape), Material.colors(colors),
                null, Material.border(border), null, null, (Function3) content, composer, changed, mask);
    }

    /**
     * The colors argument is ignored, unlike IconButton, which applies the IconButtonColors it is
     * given.
     */
    public static void e(Function0 onClick, X.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            T.a_2 content, L.o_2 composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, Material.modifier(modifier), enabled, null, Material.source(interactionSource),
                (Function2) content, composer, changed, mask);
    }

    public static void b(X.o_2 modifier, float thickness, long color, L.o_2 composer, int changed, int mask) {
        Material.divider(modifier, thickness, color, composer, changed, mask);
    }

    public static void i(X.o_2 modifier, float thickness, long color, L.o_2 composer, int changed) {
        Material.verticalDivider(modifier, thickness, color, composer, changed);
    }

    public static androidx.compose.material3.TopAppBarColors k(long containerColor, long scrolledContainerColor,
            long navigationIconContentColor, long titleContentColor, L.o_2 composer, int mask) {
        return Material.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
                titleContentColor, composer, mask);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier): offset, scroll state and properties keep their defaults. */
    public static void c(boolean expanded, Function0 onDismissRequest, X.o_2 modifier, long offset, Object scrollState,
            Object properties, T.a_2 content, L.o_2 composer, int changed) {
        Mangled.call(DROPDOWN_MENU, expanded, onDismissRequest, Material.modifier(modifier), offset, null, null,
                (Function3) content, composer, changed, 0x38);
    }

    /**
     * DropdownMenuItem(text, onClick, modifier). The false and nulls are the values Kotlin fills in for defaulted
     * arguments, so enabled, colors, padding and interaction source keep their defaults (and so do the icons).
     */
    public static void d(T.a_2 text, Function0 onClick, X.o_2 modifier, boolean enabled, Object colors,
            Object contentPadding, Object interactionSource, L.o_2 composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, Material.modifier(modifier), null, null, enabled,
                null, null, null, composer, changed, 0x1f8);
    }
}
