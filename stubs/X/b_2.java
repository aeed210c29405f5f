package X;

import androidx.compose.ui.Alignment;

/** Stands in for Alignment.Companion. */
public final class b_2 {
    private static final Alignment.Companion A = Alignment.Companion;
    public static final g_2 f = new g_2(A.getTopStart());
    public static final g_2 j = new g_2(A.getCenter());
    public static final g_2 h = new g_2(A.getTopEnd());
    public static final g_2 l = new g_2(A.getBottomCenter());
    public static final e_2 p = new e_2(A.getStart());
    public static final e_2 q = new e_2(A.getCenterHorizontally());
    public static final f_2 m = new f_2(A.getTop());
    public static final f_2 n = new f_2(A.getCenterVertically());
    public static final f_2 o = new f_2(A.getBottom());

    private b_2() {}
}
