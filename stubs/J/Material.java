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
    private static final MethodHandle BUTTON_COLORS = Mangled.find("androidx.compose.material3.ButtonDefaults",
            "buttonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle TEXT_BUTTON_COLORS = Mangled.find("androidx.compose.material3.ButtonDefaults",
            "textButtonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ICON_PAINTER = Mangled.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            androidx.compose.ui.graphics.painter.Painter.class, String.class, Modifier.class, long.class, Composer.class,
            int.class, int.class);

    private static final MethodHandle SURFACE = Mangled.find("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s",
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class);
    private static final MethodHandle CLICKABLE_SURFACE = Mangled.find("androidx.compose.material3.SurfaceKt",
            "Surface-o_FOJdg", kotlin.jvm.functions.Function0.class, Modifier.class, boolean.class, Shape.class, long.class,
            long.class, float.class, float.class, BorderStroke.class, MutableInteractionSource.class,
            kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class, int.class);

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

    static void text(String text, X.o_2 modifier, long color, long fontSize, E0.u_2 fontWeight, E0.m_2 fontFamily,
            long letterSpacing, K0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, L.o_2 composer, int changed, int mask) {
        Mangled.call(TEXT, text, modifier(modifier), color, fontSize, null, fontWeight == null ? null : fontWeight.real,
                fontFamily == null ? null : fontFamily.real, letterSpacing, null, textAlign == null ? null : textAlign.real,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, 0, mask);
    }

    static ButtonColors buttonColors(long containerColor, long contentColor, L.o_2 composer, int mask) {
        return (ButtonColors) Mangled.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                composer, 0, mask);
    }

    static ButtonColors textButtonColors(long contentColor, L.o_2 composer) {
        return (ButtonColors) Mangled.call(TEXT_BUTTON_COLORS, ButtonDefaults.INSTANCE, 0L, contentColor, 0L, 0L,
                composer, 0, 13);
    }

    static void icon(g0.b_2 painter, String description, X.o_2 modifier, long tint, L.o_2 composer, int changed, int mask) {
        Mangled.call(ICON_PAINTER, painter.real, description, modifier(modifier), tint, composer, changed, mask);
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
}
