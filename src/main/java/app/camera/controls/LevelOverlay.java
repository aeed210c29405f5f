/*
 * Canvas draw callback for a level overlay. It always draws a fixed crosshair at the canvas
 * centre. When showTilt is set, it adds a bar rotated by tiltAngle degrees and shifted vertically
 * by tiltOffset.
 */
package app.camera.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LevelOverlay implements Function1 {
    public final boolean showTilt;
    public final float tiltOffset;
    public final boolean levelLocked;
    public final boolean nearLevel;
    public final float tiltAngle;

    public LevelOverlay(boolean showTilt, float tiltOffset, boolean levelLocked, boolean nearLevel, float tiltAngle) {
        this.showTilt = showTilt;
        this.tiltOffset = tiltOffset;
        this.levelLocked = levelLocked;
        this.nearLevel = nearLevel;
        this.tiltAngle = tiltAngle;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        f0.d_2 drawScope = (f0.d_2) $this$Canvas;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = c0.f_2.d(drawScope.c());
        int two = 2;
        float cx = width / (float) two;
        float size = c0.f_2.b(drawScope.c());
        float cy = size / (float) two;
        float slideLen = c0.f_2.d(drawScope.c()) * 0.4f;
        long crossColor = d0.o_2.b(0.8f, d0.o_2.f);
        // Each crosshair arm spans 100 units in total, 50 on either side of the centre.
        float half = 100f / (float) two;
        f0.d_2.J(drawScope, crossColor, i2.a_2.e(cx - half, cy), i2.a_2.e(cx + half, cy), 8.0F, 496);
        f0.d_2.J(drawScope, d0.o_2.b(0.8f, d0.o_2.f), i2.a_2.e(cx, cy - half), i2.a_2.e(cx, cy + half), 8.0F, 496);
        if (!this.showTilt) {
            return Unit.INSTANCE;
        }
        float maxOffset = c0.f_2.b(drawScope.c()) * 0.25f;
        // The offset is tripled, then limited to an eighth of the height in either direction. For
        // height 2000, maxOffset is 500, so an offset of 100 becomes 300 and is clipped to 250.
        float clamped = kotlin.ranges.RangesKt.coerceIn(this.tiltOffset * 3f, -maxOffset / (float) two, maxOffset / (float) two);
        long barColor = d0.o_2.f;
        // Locked and near level together give d0.o_2.h_2, exactly one of them gives the fixed
        // highlight colour, and neither keeps d0.o_2.f.
        if (this.levelLocked && this.nearLevel) {
            barColor = d0.o_2.h_2;
        } else if (this.levelLocked || this.nearLevel) {
            barColor = d0.x_2.c(4292513024L);
        }
        double rad = Math.toRadians(this.tiltAngle);
        float halfLen = slideLen / (float) two;
        // The bar spans 40 percent of the width around the shifted centre. For width 1000 and
        // angle 0, dx = 200 and dy = 0, so the bar is horizontal; at 90 degrees it is vertical.
        float dx = ((float) Math.cos(rad)) * halfLen;
        float dy = halfLen * ((float) Math.sin(rad));
        cy += clamped;
        f0.d_2.J(drawScope, barColor, i2.a_2.e(cx - dx, cy - dy), i2.a_2.e(cx + dx, cy + dy), 10.0F, 416);
        return Unit.INSTANCE;
    }
}
