package c0;

import adapters.LayoutMangled;

/** Stands in for Size's packed-value functions: d = width, b = height; c = Size.Unspecified. */
public final class f_2 {
    public static final long c = LayoutMangled.UNSPECIFIED_SIZE;

    private f_2() {}

    public static float d(long size) {
        return LayoutMangled.sizeWidth(size);
    }

    public static float b(long size) {
        return LayoutMangled.sizeHeight(size);
    }
}
