package x;

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import java.util.ArrayList;
import java.util.List;

/** Stands in for LazyGridLayoutInfo: f = visibleItemsInfo. */
public final class o_2 {
    public final List<p_2> f = new ArrayList<>();

    public o_2(LazyGridLayoutInfo real) {
        // Copies only indices, once, at construction.
        real.getVisibleItemsInfo().forEach(item -> f.add(new p_2(item.getIndex())));
    }
}
