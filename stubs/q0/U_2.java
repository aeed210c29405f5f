package q0;

import androidx.compose.ui.layout.LayoutKt;

/** Stands in for LayoutKt: g = modifierMaterializerOf(modifier). */
public final class U_2 {
    private U_2() {}

    public static T.a_2 g(X.o_2 modifier) {
        return new T.a_2(LayoutKt.modifierMaterializerOf(modifier.real));
    }
}
