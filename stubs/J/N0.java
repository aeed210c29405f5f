package J;

import androidx.compose.material3.Shapes;

/** Stands in for material3 Shapes: a = extraSmall (fields follow the constructor's order). */
public final class N0 {
    public final Shapes real;
    /**
     * Shapes' other four sizes, small to extraLarge, are not exposed.
     */
    public final B.d_2 a;

    public N0(Shapes real) {
        this.real = real;
        this.a = new B.d_2(real.getExtraSmall());
    }
}
