package androidx.compose.foundation.layout;

import adapters.Mangled;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/** Stands in for SizeKt under its minified name (sizes in dp). */
public final class c_2 {
    private static final String SIZE = "androidx.compose.foundation.layout.SizeKt";
    private static final MethodHandle WIDTH = Mangled.find(SIZE, "width-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT = Mangled.find(SIZE, "height-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT_IN = Mangled.find(SIZE, "heightIn-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle SIZE_1 = Mangled.find(SIZE, "size-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SIZE_2 = Mangled.find(SIZE, "size-VpY3zN4", Modifier.class, float.class, float.class);

    private c_2() {}

    private static X.o_2 apply(MethodHandle handle, Object... args) {
        return new X.o_2((Modifier) Mangled.call(handle, args));
    }

    public static X.o_2 c(X.o_2 modifier, float fraction) {
        return new X.o_2(SizeKt.fillMaxSize(modifier.real, fraction));
    }

    public static X.o_2 e(X.o_2 modifier, float fraction) {
        return new X.o_2(SizeKt.fillMaxWidth(modifier.real, fraction));
    }

    public static X.o_2 b(X.o_2 modifier, float fraction) {
        return new X.o_2(SizeKt.fillMaxHeight(modifier.real, fraction));
    }

    public static X.o_2 o(X.o_2 modifier, float width) {
        return apply(WIDTH, modifier.real, width);
    }

    public static X.o_2 g(X.o_2 modifier, float height) {
        return apply(HEIGHT, modifier.real, height);
    }

    /** heightIn(max = maxHeight), the minimum left unspecified (inferred from the one caller's panel). */
    public static X.o_2 h(X.o_2 modifier, float maxHeight) {
        return apply(HEIGHT_IN, modifier.real, Float.NaN, maxHeight);
    }

    public static X.o_2 l(X.o_2 modifier, float size) {
        return apply(SIZE_1, modifier.real, size);
    }

    public static X.o_2 m(X.o_2 modifier, float width, float height) {
        return apply(SIZE_2, modifier.real, width, height);
    }
}
