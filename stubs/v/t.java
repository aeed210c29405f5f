package v;

/** Stands in for ColumnKt: a = columnMeasurePolicy. */
public final class t {
    private t() {}

    public static q0.F a(b_2 arrangement, X.e_2 alignment, L.o_2 composer) {
        return new q0.F(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer, 0));
    }
}
