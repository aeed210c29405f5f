/*
 * Canvas draw callback for framing guides. It starts with one f0.d_2.Y call, then optionally draws
 * rule-of-thirds lines and four corner brackets around a centred frame. Both flags are fixed at
 * construction, so a new instance is needed whenever either one changes.
 */
package app.camera.controls;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GuideOverlay implements Function1 {
    public final boolean showThirds;
    public final boolean showFrame;

    public GuideOverlay(boolean showThirds, boolean showFrame) {
        this.showThirds = showThirds;
        this.showFrame = showFrame;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        f0.d_2 drawScope = (f0.d_2) $this$Canvas;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        f0.d_2.Y(drawScope, d0.o_2.b, 0L, drawScope.c(), new f0.g_2(2.0F, 0.0F, 0, 0, 30), 106);
        if (this.showThirds) {
            // width and height are thirds of the canvas extents, so each loop places lines at one
            // and two thirds. For a 900 by 1200 canvas, vertical lines sit at x = 300 and 600, and
            // horizontal lines at y = 400 and 800.
            float width = c0.f_2.d(drawScope.c()) / (float) 3;
            float height = c0.f_2.b(drawScope.c()) / (float) 3;
            for (int column = 1; column < 3; column++) {
                long lineColor = d0.o_2.b(0.5f, d0.o_2.f);
                float x = column * width;
                f0.d_2.J(drawScope, lineColor, i2.a_2.e(x, 0.0f), i2.a_2.e(x, c0.f_2.b(drawScope.c())), 3.0f, 496);
            }
            for (int row = 1; row < 3; row++) {
                long lineColor = d0.o_2.b(0.5f, d0.o_2.f);
                float y = row * height;
                f0.d_2.J(drawScope, lineColor, i2.a_2.e(0.0f, y), i2.a_2.e(c0.f_2.d(drawScope.c()), y), 3.0f, 496);
            }
        }
        if (this.showFrame) {
            Pair[] lines = new Pair[4];
            // The frame is 70 percent of each extent and centred. For a 1000 by 2000 canvas, the
            // frame is 700 by 1400, with l = 150, t = 300, r = 850 and b = 1700.
            float frameWidth = c0.f_2.d(drawScope.c()) * 0.7f;
            float frameHeight = c0.f_2.b(drawScope.c()) * 0.7f;
            float l = (c0.f_2.d(drawScope.c()) - frameWidth) / (float) 2;
            float t = (c0.f_2.b(drawScope.c()) - frameHeight) / (float) 2;
            // Corner arms are 10 percent of the frame width in both directions, so vertical arms
            // match horizontal ones in length. In the example each arm is 70, giving lw = 220, tw
            // = 370, rw = 780 and bw = 1630.
            float cornerSize = 0.1f * frameWidth;
            float r = frameWidth + l;
            float b = t + frameHeight;
            float lw = l + cornerSize;
            float tw = t + cornerSize;
            float rw = r - cornerSize;
            float bw = b - cornerSize;
            // Each corner is a pair of segments: the horizontal one and the vertical one.
            lines[0] = new Pair(new Pair(new c0.c_2(i2.a_2.e(l, t)), new c0.c_2(i2.a_2.e(lw, t))), new Pair(new c0.c_2(i2.a_2.e(l, t)), new c0.c_2(i2.a_2.e(l, tw))));
            lines[1] = new Pair(new Pair(new c0.c_2(i2.a_2.e(rw, t)), new c0.c_2(i2.a_2.e(r, t))), new Pair(new c0.c_2(i2.a_2.e(r, t)), new c0.c_2(i2.a_2.e(r, tw))));
            lines[2] = new Pair(new Pair(new c0.c_2(i2.a_2.e(l, b)), new c0.c_2(i2.a_2.e(lw, b))), new Pair(new c0.c_2(i2.a_2.e(l, bw)), new c0.c_2(i2.a_2.e(l, b))));
            lines[3] = new Pair(new Pair(new c0.c_2(i2.a_2.e(rw, b)), new c0.c_2(i2.a_2.e(r, b))), new Pair(new c0.c_2(i2.a_2.e(r, bw)), new c0.c_2(i2.a_2.e(r, b))));
            List lines2 = kotlin.collections.ArraysKt.asList(lines);
            Iterator iterator = lines2.iterator();
            while (iterator.hasNext()) {
                Pair line = (Pair) iterator.next();
                Pair start = (Pair) line.getFirst();
                Pair end = (Pair) line.getSecond();
                long lineColor = d0.o_2.f;
                // Both segments of each corner are drawn at width 8 with the same colour derived
                // from d0.o_2.f.
                f0.d_2.J(drawScope, d0.o_2.b(0.8f, lineColor), ((c0.c_2) start.getFirst()).a, ((c0.c_2) start.getSecond()).a, 8.0f, 496);
                f0.d_2.J(drawScope, d0.o_2.b(0.8f, lineColor), ((c0.c_2) end.getFirst()).a, ((c0.c_2) end.getSecond()).a, 8.0f, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
