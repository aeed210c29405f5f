/*
 * Drag handler that shifts the rect held in bounds by the scaled drag amount. It clamps the new
 * left to 0..maxWidth minus the c() value and the new top to 0..maxHeight minus the b() value. It
 * then stores a rect of the same extent at that position.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class DragOffsetUpdater implements Function2<Object, Object, Object> {
  public final float scaleX;
  public final float scaleY;
  public final float maxWidth;
  public final float maxHeight;
  public final L.V_2 bounds;

  public DragOffsetUpdater(
          float scaleX, float scaleY, float maxWidth, float maxHeight, L.V_2 bounds) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.bounds = bounds;
  }

  @Override
  public final Object invoke(Object param1, Object param2) {
    n0.o_2 pointerScope = (n0.o_2) param1;
    c0.c_2 dragAmount = (c0.c_2) param2;
    // Drag is scaled per axis, e.g. a drag of 10 with scaleX 2 moves by 20.
    float x = c0.c_2.d(dragAmount.a) * this.scaleX;
    float y = c0.c_2.e(dragAmount.a) * this.scaleY;
    E0.m_2 theme = CropScreenKt.cropTheme;

    // Moves the rect by the drag while keeping it inside the available area.
    L.V_2 bounds = this.bounds;
    float left = ((c0.d_2) bounds.getValue()).a + x;
    float width = ((c0.d_2) bounds.getValue()).c();
    // maxLeft must not be negative, or coerceIn throws IllegalArgumentException. Example: maxWidth
    // 100, c() value 40, left 55 plus a drag of 10 gives 65, which is clamped to 60.
    float maxLeft = this.maxWidth - width;
    float newLeft = kotlin.ranges.RangesKt.coerceIn(left, 0.0f, maxLeft);

    float top = ((c0.d_2) bounds.getValue()).b + y;
    float height = ((c0.d_2) bounds.getValue()).b();
    float maxTop = this.maxHeight - height;
    float newTop = kotlin.ranges.RangesKt.coerceIn(top, 0.0f, maxTop);

    // Right and bottom are newLeft and newTop plus the same c() and b() values used for the
    // limits, so the extent is unchanged.
    bounds.setValue(new c0.d_2(newLeft, newTop,
            (((c0.d_2) bounds.getValue()).c() + newLeft),
            (((c0.d_2) bounds.getValue()).b() + newTop)));

    return kotlin.Unit.INSTANCE;
  }
}
