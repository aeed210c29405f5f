package x;

import androidx.compose.foundation.lazy.grid.GridCells;

/** Stands in for GridCells.Fixed(count): holds the real cells. */
public final class a_2 {
    public final GridCells real;

    public a_2(int count) {
        this.real = new GridCells.Fixed(count);
    }
}
