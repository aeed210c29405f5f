package app.ui;

public final class CornerResizeHandler implements r3.e_2 {
  public final float scaleX;
  public final float scaleY;
  public final float limitLeft;
  public final float limitTop;
  public final float limitPadding;
  public final L.V_2 bounds;

  /**
   * variant picks the dragged corner. Every value other than 0, 1 and 2 falls into the default
   * branch.
   */
  public CornerResizeHandler(float scaleX, float scaleY, float limitLeft, float limitTop, float limitPadding, L.V_2 bounds, int variant) {
    this.variant = variant;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.limitLeft = limitLeft;
    this.limitTop = limitTop;
    this.limitPadding = limitPadding;
    this.bounds = bounds;
  }

  public final int variant;

  @Override
  public final Object h(Object obj, Object obj2) {
    int variant = this.variant;
    f3.i_2 unit = f3.i_2.a;
    L.V_2 mutableState = this.bounds;
    float scaleY = this.scaleY;
    float scaleX = this.scaleX;
    // Each variant hands a different pair of corners to resizeCropRect.
    switch (variant) {
      case 0:
        {
          n0.o_2 pointerInputScope = (n0.o_2) obj;
          c0.c_2 offset = (c0.c_2) obj2;
          // The drag is scaled by scaleX and scaleY. The dragged point is (c, b) and the fixed
          // point is (a, d), its diagonal opposite.
          float x = c0.c_2.d(offset.a) * scaleX;
          float y = c0.c_2.e(offset.a) * scaleY;
          E0.m_2 theme = CropScreenKt.cropTheme;
          // All three reads happen before setValue in this call, so they see the same rect.
          c0.d_2 cropRect = (c0.d_2) mutableState.getValue();
          c0.d_2 cropRect2 = (c0.d_2) mutableState.getValue();
          long corner = i2.a_2.e(cropRect2.c, cropRect2.b);
          c0.d_2 cropRect3 = (c0.d_2) mutableState.getValue();
          mutableState.setValue(CropScreenKt.resizeCropRect(x, y, cropRect, corner, i2.a_2.e(cropRect3.a, cropRect3.d), limitLeft, limitTop, limitPadding));
          return unit;
        }
      case 1:
        {
          n0.o_2 pointerInputScope2 = (n0.o_2) obj;
          c0.c_2 offset2 = (c0.c_2) obj2;
          float x2 = c0.c_2.d(offset2.a) * scaleX;
          float y2 = c0.c_2.e(offset2.a) * scaleY;
          E0.m_2 theme2 = CropScreenKt.cropTheme;
          c0.d_2 cropRect4 = (c0.d_2) mutableState.getValue();
          c0.d_2 cropRect5 = (c0.d_2) mutableState.getValue();
          // The dragged point is (a, b) and the fixed point is (c, d). Each pair must stay
          // diagonal, because swapping a single coordinate would pass a point sharing an edge with
          // the dragged one.
          long corner2 = i2.a_2.e(cropRect5.a, cropRect5.b);
          c0.d_2 cropRect6 = (c0.d_2) mutableState.getValue();
          mutableState.setValue(CropScreenKt.resizeCropRect(x2, y2, cropRect4, corner2, i2.a_2.e(cropRect6.c, cropRect6.d), limitLeft, limitTop, limitPadding));
          return unit;
        }
      case 2:
        {
          n0.o_2 pointerInputScope3 = (n0.o_2) obj;
          c0.c_2 offset3 = (c0.c_2) obj2;
          float x3 = c0.c_2.d(offset3.a) * scaleX;
          float y3 = c0.c_2.e(offset3.a) * scaleY;
          E0.m_2 theme3 = CropScreenKt.cropTheme;
          c0.d_2 cropRect7 = (c0.d_2) mutableState.getValue();
          c0.d_2 cropRect8 = (c0.d_2) mutableState.getValue();
          // The dragged point is (c, d) and the fixed point is (a, b).
          long corner3 = i2.a_2.e(cropRect8.c, cropRect8.d);
          c0.d_2 cropRect9 = (c0.d_2) mutableState.getValue();
          mutableState.setValue(CropScreenKt.resizeCropRect(x3, y3, cropRect7, corner3, i2.a_2.e(cropRect9.a, cropRect9.b), limitLeft, limitTop, limitPadding));
          return unit;
        }
      default:
        {
          n0.o_2 pointerInputScope4 = (n0.o_2) obj;
          c0.c_2 offset4 = (c0.c_2) obj2;
          float x4 = c0.c_2.d(offset4.a) * scaleX;
          float y4 = c0.c_2.e(offset4.a) * scaleY;
          E0.m_2 theme4 = CropScreenKt.cropTheme;
          c0.d_2 cropRect10 = (c0.d_2) mutableState.getValue();
          c0.d_2 cropRect11 = (c0.d_2) mutableState.getValue();
          // The dragged point is (a, d) and the fixed point is (c, b). All four variants pass the
          // same limitLeft, limitTop and limitPadding.
          long corner4 = i2.a_2.e(cropRect11.a, cropRect11.d);
          c0.d_2 cropRect12 = (c0.d_2) mutableState.getValue();
          mutableState.setValue(CropScreenKt.resizeCropRect(x4, y4, cropRect10, corner4, i2.a_2.e(cropRect12.c, cropRect12.b), limitLeft, limitTop, limitPadding));
          return unit;
        }
    }
  }
}
