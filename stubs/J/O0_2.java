package J;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

/** Stands in for material3 ShapesKt: a = LocalShapes, read as an N0. */
public final class O0_2 {
    public static final L.R0_2 a = new L.R0_2(ShapesKt.getLocalShapes(), shapes -> new N0((Shapes) shapes));

    private O0_2() {}
}
