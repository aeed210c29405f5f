package r;

/** Stands in for BorderStroke: holds the real stroke, its width (a, dp) and brush (b). */
public final class q_2 {
    public final androidx.compose.foundation.BorderStroke real;
    public final float a;
    public final app.graphics.D_2 b;

    public q_2(float width, long color) {
        this.real = adapters.ComposeValues.borderStroke(width, color);
        this.a = width;
        this.b = new app.graphics.D_2(color);
    }
}
