package J;

import androidx.compose.material3.Typography;

/** Stands in for material3 Typography: j = bodyLarge (fields a to o follow the constructor's order). */
public final class D1_2 {
    public final Typography real;
    public final z0.u_2 j;

    public D1_2(Typography real) {
        this.real = real;
        this.j = new z0.u_2(real.getBodyLarge());
    }
}
