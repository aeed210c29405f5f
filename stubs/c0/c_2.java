package c0;

import adapters.LayoutMangled;

/** Stands in for Offset (boxed): a = the packed value; b = Offset.Zero (field) and equality (method); d / e = x / y of a packed offset. */
public final class c_2 extends app.geometry.Offset {
    public static final long b = LayoutMangled.offset(0f, 0f);

    public final long a;

    public c_2(long a) {
        super(a);
        this.a = a;
    }

    public static float d(long offset) {
        return LayoutMangled.offsetX(offset);
    }

    public static float e(long offset) {
        return LayoutMangled.offsetY(offset);
    }

    /** Offset equality of two packed offsets. */
    public static boolean b(long offset, long other) {
        return offset == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
