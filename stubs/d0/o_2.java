package d0;

import adapters.ComposeValues;

/** Stands in for Color's companion constants (packed color longs), its $stable flag (l) and copy(alpha). */
public final class o_2 {
    public static final long b = ComposeValues.color(0xFF000000L);
    public static final long c = ComposeValues.color(0xFF444444L);
    public static final long d = ComposeValues.color(0xFF888888L);
    public static final long e = ComposeValues.color(0xFFCCCCCCL);
    public static final long f = ComposeValues.color(0xFFFFFFFFL);
    public static final long g = ComposeValues.color(0xFFFF0000L);
    public static final long h_2 = ComposeValues.color(0xFF00FF00L);
    public static final long j = ComposeValues.color(0x00000000L);
    public static final int l = 0;

    private o_2() {}

    public static long b(float alpha, long color) {
        return ComposeValues.colorCopy(alpha, color);
    }
}
