package app.ui;

import kotlin.jvm.functions.Function2;

public final class CornerResizeHandler implements Function2<Object, Object, Object> {
  public final float scaleX;
  public final float scaleY;
  public final float ratio;
  public final float bitmapWidth;
  public final float bitmapHeight;
  public final L.V_2 cropRect;

  /**
   * variant picks the dragged corner. Every value other than 0, 1 and 2 falls into the default
   * branch.
   */
  public CornerResizeHandler(float scaleX, float scaleY, float ratio, float bitmapWidth, float bitmapHeight, L.V_2 cropRect, int variant) {
    this.variant = variant;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.ratio = ratio;
    this.bitmapWidth = bitmapWidth;
    this.bitmapHeight = bitmapHeight;
    this.cropRect = cropRect;
  }

  public final int variant;

  @Override
  public final Object invoke(Object scopeArg, Object dragArg) {
    int variant = this.variant;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    L.V_2 cropRect = this.cropRect;
    float scaleY = this.scaleY;
    float scaleX = this.scaleX;
    // Each variant hands a different pair of corners to resizeCropRect.
    switch (variant) {
      case 0:
        {
          n0.o_2 pointerInputScope = (n0.o_2) scopeArg;
          c0.c_2 dragAmount = (c0.c_2) dragArg;
          // The drag is scaled by scaleX and scaleY. The fixed point is (c, b) and the dragged
          // point is (a, d), its diagonal opposite.
          float dragX = c0.c_2.d(dragAmount.a) * scaleX;
          float dragY = c0.c_2.e(dragAmount.a) * scaleY;
          E0.m_2 theme = CropScreenKt.cropTheme;
          // All three reads happen before setValue in this call, so they see the same rect.
          c0.d_2 rect = (c0.d_2) cropRect.getValue();
          c0.d_2 anchorRect = (c0.d_2) cropRect.getValue();
          long anchor = i2.a_2.e(anchorRect.c, anchorRect.b);
          c0.d_2 cornerRect = (c0.d_2) cropRect.getValue();
          cropRect.setValue(CropScreenKt.resizeCropRect(dragX, dragY, rect, anchor, i2.a_2.e(cornerRect.a, cornerRect.d), ratio, bitmapWidth, bitmapHeight));
          return unit;
        }
      case 1:
        {
          n0.o_2 pointerInputScope = (n0.o_2) scopeArg;
          c0.c_2 dragAmount = (c0.c_2) dragArg;
          float dragX = c0.c_2.d(dragAmount.a) * scaleX;
          float dragY = c0.c_2.e(dragAmount.a) * scaleY;
          E0.m_2 theme = CropScreenKt.cropTheme;
          c0.d_2 rect = (c0.d_2) cropRect.getValue();
          c0.d_2 anchorRect = (c0.d_2) cropRect.getValue();
          // The fixed point is (a, b) and the dragged point is (c, d). Each pair must stay
          // diagonal, because swapping a single coordinate would pass a point sharing an edge with
          // the dragged one.
          long anchor = i2.a_2.e(anchorRect.a, anchorRect.b);
          c0.d_2 cornerRect = (c0.d_2) cropRect.getValue();
          cropRect.setValue(CropScreenKt.resizeCropRect(dragX, dragY, rect, anchor, i2.a_2.e(cornerRect.c, cornerRect.d), ratio, bitmapWidth, bitmapHeight));
          return unit;
        }
      case 2:
        {
          n0.o_2 pointerInputScope = (n0.o_2) scopeArg;
          c0.c_2 dragAmount = (c0.c_2) dragArg;
          float dragX = c0.c_2.d(dragAmount.a) * scaleX;
          float dragY = c0.c_2.e(dragAmount.a) * scaleY;
          E0.m_2 theme = CropScreenKt.cropTheme;
          c0.d_2 rect = (c0.d_2) cropRect.getValue();
          c0.d_2 anchorRect = (c0.d_2) cropRect.getValue();
          // The fixed point is (c, d) and the dragged point is (a, b).
          long anchor = i2.a_2.e(anchorRect.c, anchorRect.d);
          c0.d_2 cornerRect = (c0.d_2) cropRect.getValue();
          cropRect.setValue(CropScreenKt.resizeCropRect(dragX, dragY, rect, anchor, i2.a_2.e(cornerRect.a, cornerRect.b), ratio, bitmapWidth, bitmapHeight));
          return unit;
        }
      default:
        {
          n0.o_2 pointerInputScope = (n0.o_2) scopeArg;
          c0.c_2 dragAmount = (c0.c_2) dragArg;
          float dragX = c0.c_2.d(dragAmount.a) * scaleX;
          float dragY = c0.c_2.e(dragAmount.a) * scaleY;
          E0.m_2 theme = CropScreenKt.cropTheme;
          c0.d_2 rect = (c0.d_2) cropRect.getValue();
          c0.d_2 anchorRect = (c0.d_2) cropRect.getValue();
          // The fixed point is (a, d) and the dragged point is (c, b). All four variants pass the
          // same ratio, bitmapWidth and bitmapHeight.
          long anchor = i2.a_2.e(anchorRect.a, anchorRect.d);
          c0.d_2 cornerRect = (c0.d_2) cropRect.getValue();
          cropRect.setValue(CropScreenKt.resizeCropRect(dragX, dragY, rect, anchor, i2.a_2.e(cornerRect.c, cornerRect.b), ratio, bitmapWidth, bitmapHeight));
          return unit;
        }
    }
  }
}
