package x;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/** Stands in for LazyGridState: holds the real state. */
public final class x_2 {
    public final LazyGridState real;

    public x_2(LazyGridState real) {
        this.real = real;
    }
}
