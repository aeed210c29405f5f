package layouts;

/** Placeholder name for ColumnKt (v.t): the column's measure policy. */
public final class Columns {
    private Columns() {}

    public static q0.F columnMeasurePolicy(v.b_2 arrangement, X.e_2 alignment, L.o_2 composer) {
        return v.t.a(arrangement, alignment, composer);
    }
}
