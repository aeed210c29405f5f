package app.geometry;

import adapters.LayoutMangled;

/** Placeholder name for Offset (boxed, the same objects as c0.c_2): packedValue, ZERO, getX / getY of a packed offset. */
public class Offset {
    public static final long ZERO = LayoutMangled.offset(0f, 0f);

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long offset) {
        return LayoutMangled.offsetX(offset);
    }

    public static float getY(long offset) {
        return LayoutMangled.offsetY(offset);
    }
}
