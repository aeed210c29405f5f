package j1;

import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;

/**
 * Stands in for LazyGridDslKt (c = LazyVerticalGrid; the content gets the x.i_2 scope, null arguments take their
 * defaults) and the stdlib FilesKt merged here (v = File.writeBytes(bytes)).
 */
public final class c_2 {
    private c_2() {}

    public static void v(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static void c(x.a_2 columns, X.o_2 modifier, x.x_2 state, v.Q_2 contentPadding, v.b_2 verticalArrangement,
            v.d_2 horizontalArrangement, Object flingBehavior, boolean reverseLayout, kotlin.jvm.functions.Function1 content,
            L.o_2 composer, int changed, int mask) {
        // reverseLayout, flingBehavior and userScrollEnabled always keep their defaults.
        int defaults = 16 | 128 | 256 | (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0)
                | (verticalArrangement == null ? 32 : 0) | (horizontalArrangement == null ? 64 : 0);
        // The caller's changed and mask are dropped: the library gets 0 and the mask built above
        // from which arguments are null.
        LazyGridDslKt.LazyVerticalGrid(columns.real, modifier == null ? null : modifier.real, state == null ? null : state.real,
                contentPadding == null ? null : contentPadding.real, false,
                verticalArrangement == null ? null : verticalArrangement.vertical(),
                horizontalArrangement == null ? null : horizontalArrangement.horizontal(), null, true,
                scope -> {
                    content.invoke(new x.i_2((LazyGridScope) scope));
                    return Unit.INSTANCE;
                }, composer, 0, defaults);
    }
}
