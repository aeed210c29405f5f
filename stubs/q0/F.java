package q0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for MeasurePolicy (the same type as measure.MeasurePolicy): holds the real policy that L.p_2.P hands to the node. */
public final class F extends measure.MeasurePolicy {
    public F(MeasurePolicy real) {
        super(real);
    }
}
