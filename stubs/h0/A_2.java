package h0;

/** Stands in for PathNode.VerticalTo(y). */
public final class A_2 {
    public final androidx.compose.ui.graphics.vector.PathNode real;

    public A_2(float y) {
        real = new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y);
    }
}
