package v;

/** Stands in for RowKt: a = rowMeasurePolicy. */
public final class W_2 {
    private W_2() {}

    public static q0.F a(d_2 arrangement, X.f_2 alignment, L.o_2 composer) {
        return new q0.F(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.horizontal(), alignment.real, composer, 0));
    }
}
