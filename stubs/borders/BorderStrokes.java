package borders;

/** Placeholder name for BorderStrokeKt (i3.a_2.a). */
public final class BorderStrokes {
    private BorderStrokes() {}

    public static r.q_2 borderStroke(float width, long color) {
        return i3.a_2.a(width, color);
    }
}
