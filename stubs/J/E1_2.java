package J;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Stands in for TypographyKt: a = LocalTypography, read as a D1_2. */
public final class E1_2 {
    public static final L.R0_2 a = new L.R0_2(TypographyKt.getLocalTypography(), typography -> new D1_2((Typography) typography));

    private E1_2() {}
}
