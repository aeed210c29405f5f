package g0;

/** Stands in for Painter: holds the real painter. */
public final class b_2 {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public b_2(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }
}
