package v;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Stands in for ColumnScope: a = weight(modifier, 1f) in a column. */
public final class u_2 {
    private u_2() {}

    public static X.o_2 a(X.o_2 modifier) {
        return new X.o_2(ColumnScopeInstance.INSTANCE.weight(modifier.real, 1.0F, true));
    }
}
