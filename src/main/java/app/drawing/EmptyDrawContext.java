/*
 * Draw context with fixed answers: left-to-right direction, a density built from 1.0 and 1.0, and
 * the size c0.f_2.c, shared through the Empty instance.
 */
package app.drawing;

import L0.l_2;

public final class EmptyDrawContext implements DrawContext {
    public static final EmptyDrawContext Empty = new EmptyDrawContext();
    public static final long UNSPECIFIED_SIZE = c0.f_2.c;
    public static final l_2 LAYOUT_DIRECTION = l_2.Ltr;
    public static final L0.c_2 UNIT_DENSITY = new L0.c_2(1.0F, 1.0F);

    @Override
    public final l_2 getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public final L0.b_2 getDensity() {
        return UNIT_DENSITY;
    }

    @Override
    public final long getSize() {
        return UNSPECIFIED_SIZE;
    }
}
