package X;

import androidx.compose.ui.Modifier;

/** Stands in for Modifier: holds the real modifier chain; d = then. */
public class o_2 extends ui.Modifier {
    public final Modifier real;

    public o_2(Modifier real) {
        this.real = real;
    }

    public final o_2 d(o_2 other) {
        return new o_2(real.then(other.real));
    }
}
