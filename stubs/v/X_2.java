package v;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Stands in for RowScope / RowScopeInstance: a() = Modifier.weight(1f). */
public final class X_2 {
    private X_2() {}

    public static X.o_2 a() {
        return new X.o_2(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
