package X;

import androidx.compose.ui.Modifier;

/** Stands in for Modifier.Companion (a = the empty modifier). */
public final class l_2 extends o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
        super(Modifier.Companion);
    }
}
