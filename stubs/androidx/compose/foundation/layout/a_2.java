package androidx.compose.foundation.layout;

import adapters.Mangled;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/** Stands in for PaddingKt (and b = aspectRatio(1f), e = height(IntrinsicSize.Min), g = Modifier.offset(x, y)) under its minified name (dp values; masks as Kotlin's $default functions take them). */
public final class a_2 {
    private static final String PADDING = "androidx.compose.foundation.layout.PaddingKt";
    private static final MethodHandle ALL = Mangled.find(PADDING, "padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SIDES = Mangled.find(PADDING, "padding-qDBjuR0$default", Modifier.class,
            float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle AXES = Mangled.find(PADDING, "padding-VpY3zN4$default", Modifier.class,
            float.class, float.class, int.class, Object.class);
    private static final MethodHandle OFFSET = Mangled.find("androidx.compose.foundation.layout.OffsetKt", "offset-VpY3zN4",
            Modifier.class, float.class, float.class);

    private a_2() {}

    public static X.o_2 i(X.o_2 modifier, float all) {
        return new X.o_2((Modifier) Mangled.call(ALL, modifier.real, all));
    }

    public static X.o_2 l(X.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return new X.o_2((Modifier) Mangled.call(SIDES, modifier.real, start, top, end, bottom, mask, null));
    }

    public static X.o_2 k(X.o_2 modifier, float horizontal, float vertical, int mask) {
        return new X.o_2((Modifier) Mangled.call(AXES, modifier.real, horizontal, vertical, mask, null));
    }

    public static X.o_2 j(X.o_2 modifier, float horizontal, float vertical) {
        return k(modifier, horizontal, vertical, 0);
    }

    /** aspectRatio(1f): a square (thumbnail cells; inferred from the callers). */
    public static X.o_2 b(X.o_2 modifier) {
        return new X.o_2(AspectRatioKt.aspectRatio(modifier.real, 1.0F, false));
    }

    /** Modifier.offset(x, y) from the empty modifier (the crop handles' positions). */
    public static X.o_2 g(float x, float y) {
        return new X.o_2((Modifier) Mangled.call(OFFSET, Modifier.Companion, x, y));
    }

    /** height(IntrinsicSize.Min): the row as tall as its content needs (inferred from the setting row's caller). */
    public static X.o_2 e(X.o_2 modifier) {
        return new X.o_2(IntrinsicKt.height(modifier.real, IntrinsicSize.Min));
    }
}
