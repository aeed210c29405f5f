package h0;

/** Stands in for PathNode.ReflectiveCurveTo(x1, y1, x2, y2). */
public final class p_2 {
    public final androidx.compose.ui.graphics.vector.PathNode real;

    public p_2(float x1, float y1, float x2, float y2) {
        real = new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(x1, y1, x2, y2);
    }
}
