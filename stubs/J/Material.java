package J;

import adapters.Mangled;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/** The material3 functions with mangled JVM names that the J adapters hand on to, and their unwrapping of stand-ins. */
final class Material {
    private static final MethodHandle TEXT = Mangled.find("androidx.compose.material3.TextKt", "Text--4IGK_g",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle ANNOTATED_TEXT = Mangled.find("androidx.compose.material3.TextKt", "Text-IbK3jfQ",
            androidx.compose.ui.text.AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class,
            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, java.util.Map.class, Function1.class, TextStyle.class, Composer.class,
            int.class, int.class, int.class);
    private static final MethodHandle BUTTON_COLORS = Mangled.find("androidx.compose.material3.ButtonDefaults",
            "buttonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle TEXT_BUTTON_COLORS = Mangled.find("androidx.compose.material3.ButtonDefaults",
            "textButtonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ICON_PAINTER = Mangled.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            androidx.compose.ui.graphics.painter.Painter.class, String.class, Modifier.class, long.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle ICON_VECTOR = Mangled.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            androidx.compose.ui.graphics.vector.ImageVector.class, String.class, Modifier.class, long.class,
            Composer.class, int.class, int.class);

    private static final MethodHandle SURFACE = Mangled.find("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s",
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class);
    private static final MethodHandle CLICKABLE_SURFACE = Mangled.find("androidx.compose.material3.SurfaceKt",
            "Surface-o_FOJdg", kotlin.jvm.functions.Function0.class, Modifier.class, boolean.class, Shape.class, long.class,
            long.class, float.class, float.class, BorderStroke.class, MutableInteractionSource.class,
            kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle TOP_APP_BAR = Mangled.find("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U",
            kotlin.jvm.functions.Function2.class, Modifier.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function3.class, float.class, androidx.compose.foundation.layout.WindowInsets.class,
            androidx.compose.material3.TopAppBarColors.class, androidx.compose.material3.TopAppBarScrollBehavior.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle TOP_APP_BAR_COLORS = Mangled.find("androidx.compose.material3.TopAppBarDefaults",
            "topAppBarColors-zjMxDiM", long.class, long.class, long.class, long.class, long.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle SCAFFOLD = Mangled.find("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ",
            Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, int.class, long.class, long.class,
            androidx.compose.foundation.layout.WindowInsets.class, kotlin.jvm.functions.Function3.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle ALERT_DIALOG = Mangled.find("androidx.compose.material3.AndroidAlertDialog_androidKt",
            "AlertDialog-Oix01E0", kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function2.class,
            Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, Shape.class, long.class, long.class,
            long.class, long.class, float.class, androidx.compose.ui.window.DialogProperties.class, Composer.class,
            int.class, int.class, int.class);
    private static final MethodHandle PROGRESS = Mangled.find("androidx.compose.material3.ProgressIndicatorKt",
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle DETERMINATE_PROGRESS = Mangled.find("androidx.compose.material3.ProgressIndicatorKt",
            "CircularProgressIndicator-DUhRLBM", float.class, Modifier.class, long.class, float.class, long.class,
            int.class, Composer.class, int.class, int.class);
    private static final MethodHandle DIVIDER = Mangled.find("androidx.compose.material3.DividerKt",
            "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private static final MethodHandle VERTICAL_DIVIDER = Mangled.find("androidx.compose.material3.DividerKt",
            "VerticalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private Material() {}

    static Modifier modifier(X.o_2 modifier) {
        return modifier == null ? null : modifier.real;
    }

    static Shape shape(H2.e_2 shape) {
        return shape == null ? null : shape.real;
    }

    static BorderStroke border(r.q_2 border) {
        return border == null ? null : border.real;
    }

    static ButtonColors colors(B_2 colors) {
        return colors == null ? null : colors.real;
    }

    static PaddingValues padding(Object padding) {
        return padding == null ? null : ((v.Q_2) padding).real;
    }

    static MutableInteractionSource source(Object source) {
        return source == null ? null : ((u.l_2) source).real;
    }

    /** Text(AnnotatedString) with colour, font size and alignment; every other argument takes its default. */
    static void annotatedText(z0.e_2 text, X.o_2 modifier, long color, long fontSize, K0.f_2 textAlign, L.o_2 composer,
            int changed) {
        // Font style, weight, family, letter spacing, decoration, line height and the rest go as
        // null or zero, and the fixed mask picks defaults for them; the two masks differ only by
        // whether modifier is null.
        Mangled.call(ANNOTATED_TEXT, text.real, modifier(modifier), color, fontSize, null, null, null, 0L, null,
                textAlign == null ? null : textAlign.real, 0L, 0, false, 0, 0, null, null, null, composer, changed, 0,
                modifier == null ? 261618 : 261616);
    }

    static void text(String text, X.o_2 modifier, long color, long fontSize, E0.u_2 fontWeight, E0.m_2 fontFamily,
            long letterSpacing, K0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, L.o_2 composer, int changed, int mask) {
        // Font style, text decoration and onTextLayout are always null here; a z0.u_2 style is
        // unwrapped, while any other style object goes on as it is.
        Mangled.call(TEXT, text, modifier(modifier), color, fontSize, null, fontWeight == null ? null : fontWeight.real,
                fontFamily == null ? null : fontFamily.real, letterSpacing, null, textAlign == null ? null : textAlign.real,
                lineHeight, overflow, softWrap, maxLines, minLines, null,
                style instanceof z0.u_2 ? ((z0.u_2) style).real : style, composer, changed, 0, mask);
    }

    static ButtonColors buttonColors(long containerColor, long contentColor, L.o_2 composer, int mask) {
        // The two disabled colours go as 0 and rely on the caller's mask to take their defaults.
        return (ButtonColors) Mangled.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                composer, 0, mask);
    }

    static ButtonColors textButtonColors(long contentColor, L.o_2 composer) {
        // The mask is fixed at 13 (bits 0, 2 and 3), so only contentColor is applied and the other
        // three colours keep their defaults; the zeros passed for them are ignored.
        return (ButtonColors) Mangled.call(TEXT_BUTTON_COLORS, ButtonDefaults.INSTANCE, 0L, contentColor, 0L, 0L,
                composer, 0, 13);
    }

    static void icon(g0.b_2 painter, String description, X.o_2 modifier, long tint, L.o_2 composer, int changed, int mask) {
        Mangled.call(ICON_PAINTER, painter.real, description, modifier(modifier), tint, composer, changed, mask);
    }

    static void icon(h0.f_2 icon, String description, X.o_2 modifier, long tint, L.o_2 composer, int changed, int mask) {
        Mangled.call(ICON_VECTOR, icon.real, description, modifier(modifier), tint, composer, changed, mask);
    }

    static void surface(X.o_2 modifier, H2.e_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, r.q_2 border, T.a_2 content, L.o_2 composer, int changed, int mask) {
        Mangled.call(SURFACE, modifier(modifier), shape(shape), color, contentColor, tonalElevation, shadowElevation,
                border(border), content, composer, changed, mask);
    }

    static void clickableSurface(kotlin.jvm.functions.Function0 onClick, X.o_2 modifier, boolean enabled, H2.e_2 shape,
            long color, long contentColor, float tonalElevation, float shadowElevation, r.q_2 border,
            Object interactionSource, T.a_2 content, L.o_2 composer, int changed, int mask) {
        Mangled.call(CLICKABLE_SURFACE, onClick, modifier(modifier), enabled, shape(shape), color, contentColor,
                tonalElevation, shadowElevation, border(border), source(interactionSource), content, composer, changed, 0,
                mask);
    }

    /** Bit i of the defaults mask for each argument left out (null). */
    static int defaults(Object... args) {
        // Bit positions follow argument order, so they must match the parameter order of the
        // target function.
        int mask = 0;
        for (int i = 0; i < args.length; i++) {
            // For example, defaults(x, null, y) gives 2, since only index 1 is null.
            if (args[i] == null) mask |= 1 << i;
        }
        return mask;
    }

    static void topAppBar(Object title, X.o_2 modifier, Object navigationIcon, Object actions,
            androidx.compose.material3.TopAppBarColors colors, L.o_2 composer, int changed) {
        // expandedHeight, windowInsets and scrollBehavior keep their defaults.
        int mask = defaults(title, modifier, navigationIcon, actions, null, null, colors, null);
        Mangled.call(TOP_APP_BAR, title, modifier(modifier), navigationIcon, actions, 0.0F, null, colors, null, composer,
                changed, mask);
    }

    static androidx.compose.material3.TopAppBarColors topAppBarColors(long containerColor, long scrolledContainerColor,
            long navigationIconContentColor, long titleContentColor, L.o_2 composer, int mask) {
        // actionIconContentColor keeps its default.
        return (androidx.compose.material3.TopAppBarColors) Mangled.call(TOP_APP_BAR_COLORS,
                androidx.compose.material3.TopAppBarDefaults.INSTANCE, containerColor, scrolledContainerColor,
                navigationIconContentColor, titleContentColor, 0L, composer, 0, mask | 16);
    }

    static void scaffold(X.o_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object content, L.o_2 composer,
            int changed) {
        // Colours given as 0 and the window insets keep their defaults.
        int mask = defaults(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, null,
                containerColor == 0L ? null : "", contentColor == 0L ? null : "", null);
        Mangled.call(SCAFFOLD, modifier(modifier), topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, null, content, composer, changed, mask);
    }

    static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, X.o_2 modifier,
            Object dismissButton, Object icon, Object title, Object text, H2.e_2 shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            L.o_2 composer, int changed) {
        // Colours and elevation given as 0, and the dialog properties, keep their defaults.
        int mask = defaults(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor == 0L ? null : "", iconContentColor == 0L ? null : "", titleContentColor == 0L ? null : "",
                textContentColor == 0L ? null : "", tonalElevation == 0.0F ? null : "", null);
        Mangled.call(ALERT_DIALOG, onDismissRequest, confirmButton, modifier(modifier), dismissButton, icon, title, text,
                shape(shape), containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, null,
                composer, changed, 0, mask);
    }

    static void progress(X.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, L.o_2 composer,
            int changed, int mask) {
        Mangled.call(PROGRESS, modifier(modifier), color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    static void progress(float progress, X.o_2 modifier, long color, float strokeWidth, long trackColor, L.o_2 composer,
            int changed) {
        // The track colour given as 0 and the stroke cap keep their defaults.
        Mangled.call(DETERMINATE_PROGRESS, progress, modifier(modifier), color, strokeWidth, trackColor, 0, composer,
                changed, (trackColor == 0L ? 16 : 0) | 32);
    }

    static void verticalDivider(X.o_2 modifier, float thickness, long color, L.o_2 composer, int changed) {
        // The mask is always 0, so the given thickness and colour are used and nothing falls back
        // to a default.
        Mangled.call(VERTICAL_DIVIDER, modifier(modifier), thickness, color, composer, changed, 0);
    }

    static void divider(X.o_2 modifier, float thickness, long color, L.o_2 composer, int changed, int mask) {
        Mangled.call(DIVIDER, modifier(modifier), thickness, color, composer, changed, mask);
    }
}
