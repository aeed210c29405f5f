package androidx.compose.foundation;

import adapters.Mangled;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

/** Stands in for BackgroundKt (a, b) and ClickableKt (d, e) under their minified name. */
public final class a_2 {
    private static final MethodHandle BACKGROUND = Mangled.find("androidx.compose.foundation.BackgroundKt",
            "background-bw27NRU", Modifier.class, long.class, Shape.class);
    private static final MethodHandle CLICKABLE = Mangled.find("androidx.compose.foundation.ClickableKt",
            "clickable-O2vRcR0$default", Modifier.class, androidx.compose.foundation.interaction.MutableInteractionSource.class,
            Indication.class, boolean.class, String.class, androidx.compose.ui.semantics.Role.class,
            kotlin.jvm.functions.Function0.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_ENABLED = Mangled.find("androidx.compose.foundation.ClickableKt",
            "clickable-XHw0xAI$default", Modifier.class, boolean.class, String.class, androidx.compose.ui.semantics.Role.class,
            kotlin.jvm.functions.Function0.class, int.class, Object.class);

    private a_2() {}

    public static X.o_2 a(X.o_2 modifier, long color, H2.e_2 shape) {
        return new X.o_2((Modifier) Mangled.call(BACKGROUND, modifier.real, color, shape.real));
    }

    public static X.o_2 b(X.o_2 modifier, long color) {
        return a(modifier, color, d0.x_2.a);
    }

    /** clickable(interactionSource, indication, enabled, onClick) with Kotlin's default mask. */
    public static X.o_2 d(X.o_2 modifier, u.l_2 source, Indication indication, boolean enabled, Object label,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        // The label argument is ignored here: onClickLabel and role always go in as null, so the
        // click gets no label, unlike clickable, which puts a given onClickLabel into the node's
        // semantics.
        return new X.o_2((Modifier) Mangled.call(CLICKABLE, modifier.real, source.real, indication, enabled, null, null, onClick, mask, null));
    }

    public static X.o_2 e(X.o_2 modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int mask) {
        return new X.o_2((Modifier) Mangled.call(CLICKABLE_ENABLED, modifier.real, enabled, null, null, onClick, mask, null));
    }
}
