package k;

import adapters.Mangled;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for LazyDslKt (c = LazyColumn, e = LazyRow; the content gets the w.f_2 scope, null arguments take their
 * defaults) and ImageKt (b = Image(bitmap, description, modifier, contentScale)).
 */
public final class u_2 {
    private static final MethodHandle IMAGE = Mangled.find("androidx.compose.foundation.ImageKt", "Image-5h-nEew",
            ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class, float.class,
            ColorFilter.class, int.class, Composer.class, int.class, int.class);

    private u_2() {}

    private static Function1<LazyListScope, Unit> listContent(Function1 content) {
        return scope -> {
            content.invoke(new w.f_2(scope));
            return Unit.INSTANCE;
        };
    }

    /** The default mask for state, padding, arrangement and alignment when null; reverseLayout, fling and scroll always default. */
    private static int defaults(Object state, Object padding, Object arrangement, Object alignment) {
        return 8 | 64 | 128 | (state == null ? 2 : 0) | (padding == null ? 4 : 0) | (arrangement == null ? 16 : 0)
                | (alignment == null ? 32 : 0);
    }

    public static void c(X.o_2 modifier, Object state, v.Q_2 contentPadding, v.b_2 verticalArrangement, X.e_2 horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Function1 content, L.o_2 composer, int changed) {
        // The caller's changed value is dropped; the library always gets 0 in its place.
        LazyDslKt.LazyColumn(modifier.real, null, contentPadding == null ? null : contentPadding.real, false,
                verticalArrangement == null ? null : verticalArrangement.vertical(),
                horizontalAlignment == null ? null : horizontalAlignment.real, null, true, listContent(content), composer, 0,
                defaults(state, contentPadding, verticalArrangement, horizontalAlignment));
    }

    public static void e(X.o_2 modifier, Object state, v.Q_2 contentPadding, v.d_2 horizontalArrangement, X.f_2 verticalAlignment,
            Object flingBehavior, boolean reverseLayout, Function1 content, L.o_2 composer, int changed, int mask) {
        // Both changed and mask from the caller are dropped; the library gets 0 and the mask from
        // defaults().
        LazyDslKt.LazyRow(modifier.real, null, contentPadding == null ? null : contentPadding.real, false,
                horizontalArrangement == null ? null : horizontalArrangement.horizontal(),
                verticalAlignment == null ? null : verticalAlignment.real, null, true, listContent(content), composer, 0,
                defaults(state, contentPadding, horizontalArrangement, verticalAlignment));
    }

    /** Image(bitmap, contentDescription, modifier, contentScale); alignment, alpha, colorFilter and filterQuality keep their defaults. */
    public static void b(d0.d_2 bitmap, String contentDescription, X.o_2 modifier, q0.I_2 contentScale, L.o_2 composer, int changed) {
        // changed is dropped here as well, so the library call always gets 0.
        Mangled.call(IMAGE, bitmap.real, contentDescription, modifier.real, null, contentScale.real, 1f, null, 0, composer, 0, 8 | 32 | 64 | 128);
    }
}
