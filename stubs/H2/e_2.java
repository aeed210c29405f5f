package H2;

import androidx.compose.ui.graphics.Shape;

/** Stands in for Shape: holds the real shape. */
public class e_2 {
    public final Shape real;

    public e_2(Shape real) {
        this.real = real;
    }
}
