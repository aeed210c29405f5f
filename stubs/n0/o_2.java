package n0;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** Stands in for PointerInputChange (the drag callback's first argument): holds the real change. */
public final class o_2 {
    public final PointerInputChange real;

    public o_2(PointerInputChange real) {
        this.real = real;
    }
}
