package q0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for MeasurePolicy: holds the real policy that L.p_2.P hands to the node. */
public final class F {
    public final MeasurePolicy real;

    public F(MeasurePolicy real) {
        this.real = real;
    }
}
