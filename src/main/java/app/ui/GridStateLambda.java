/*
 * Each call reads the grid's current layout info from gridState.real. It returns the indices of
 * the first and last visible cells as the first two values of an x3.d_2, with 1 as the third.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The derived state of the gallery grid: the index range of the cells now visible (empty before the first layout). */
public final class GridStateLambda implements Function0<Object> {
    public final int kind;
    public final x.x_2 gridState;

    public GridStateLambda(int kind, x.x_2 gridState) {
        this.kind = kind;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke() {
        List<LazyGridItemInfo> visible = gridState.real.getLayoutInfo().getVisibleItemsInfo();
        if (visible.isEmpty()) {
            return new x3.d_2(0, -1, 1);
        }
        // With cells 12 to 23 on screen this passes 12, 23 and 1.
        return new x3.d_2(visible.get(0).getIndex(), visible.get(visible.size() - 1).getIndex(), 1);
    }
}
