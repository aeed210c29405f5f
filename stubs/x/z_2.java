package x;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

/** Stands in for LazyGridStateKt: a = rememberLazyGridState(). */
public final class z_2 {
    private z_2() {}

    public static x_2 a(L.o_2 composer) {
        return new x_2(LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3));
    }
}
