package v;

import androidx.compose.foundation.layout.Arrangement;

/** Stands in for Arrangement: c = Top, a = Start, b = End, e = Center, f = SpaceBetween. */
public final class i_2 {
    public static final b_2 c = () -> Arrangement.INSTANCE.getTop();
    public static final d_2 a = () -> Arrangement.INSTANCE.getStart();
    public static final d_2 b = () -> Arrangement.INSTANCE.getEnd();
    public static final c_2 e = new f_2(Arrangement.INSTANCE.getCenter());
    public static final c_2 f = new f_2(Arrangement.INSTANCE.getSpaceBetween());

    private i_2() {}
}
