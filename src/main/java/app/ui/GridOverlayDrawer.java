/*
 * Canvas draw callback for the bounds rect. One draw call gets the top-left point, the size, a
 * stroke of width 1 and a color made from the base color with alpha 0.4. Four more calls use the
 * base color and radius lineWidth / 2, one at each corner. Example: bounds (10, 20, 110, 70) with
 * lineWidth 8 gives radius 4 at (10, 20), (110, 20), (10, 70) and (110, 70).
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class GridOverlayDrawer implements Function1<Object, Object> {
  public final c0.d_2 bounds;
  public final float lineWidth;

  public GridOverlayDrawer(c0.d_2 bounds, float lineWidth) {
    this.bounds = bounds;
    this.lineWidth = lineWidth;
  }

  @Override
  public final Object invoke(Object param) {
    f0.d_2 drawScope = (f0.d_2) param;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

    long startColor = d0.o_2.f;
    float alpha = 0.4f;
    long mainColor = d0.o_2.b(alpha, startColor);

    c0.d_2 rect = this.bounds;
    float left = rect.a;
    float top = rect.b;
    // Points are packed into a long by i2.a_2.e from the rect's a and b fields.
    long topLeft = i2.a_2.e(left, top);
    long rectSize = a.a_2.g(rect.c(), rect.b());
    float strokeWidth = 1.0f;
    f0.g_2 stroke = new f0.g_2(strokeWidth, 0.0f, 0, 0, 30);
    int mask = 104;

    f0.d_2.Y(drawScope, mainColor, topLeft, rectSize, stroke, mask);

    // A dot is drawn on each corner of the rect.
    float cornerRadius = this.lineWidth / 2;

    f0.d_2.u(drawScope, startColor, cornerRadius, i2.a_2.e(left, top), null, 112);

    float right = rect.c;
    f0.d_2.u(drawScope, startColor, cornerRadius, i2.a_2.e(right, top), null, 112);

    // top is reassigned to the d edge, so the last two calls use the lower corners; the order of
    // these steps matters.
    top = rect.d;
    f0.d_2.u(drawScope, startColor, cornerRadius, i2.a_2.e(left, top), null, 112);

    f0.d_2.u(drawScope, startColor, cornerRadius, i2.a_2.e(right, top), null, 112);

    return kotlin.Unit.INSTANCE;
  }
}
