package x;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/** Stands in for LazyGridState: holds the real state; f is its scroll position, g its layout info state. */
public final class x_2 {
    public final LazyGridState real;
    public final ScrollPosition f;
    public final L.Q0_2 g;

    public x_2(LazyGridState real) {
        this.real = real;
        this.f = new ScrollPosition();
        this.g = () -> new o_2(real.getLayoutInfo());
    }

    /** LazyGridScrollPosition: b is the first visible item's index. */
    public final class ScrollPosition {
        public final FirstVisibleIndex b = new FirstVisibleIndex();
    }

    /** The first visible index state: h() reads it. */
    public final class FirstVisibleIndex {
        public int h() {
            return real.getFirstVisibleItemIndex();
        }
    }
}
