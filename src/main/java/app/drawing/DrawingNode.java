/*
 * Draw node that builds its draw result lazily and then reuses it. The first b call after an
 * invalidation clears the holder, runs the observer through a kind-0 DrawAction, and from then on
 * each draw replays the stored result's function. The node's own layout node supplies density,
 * direction and size.
 */
package app.drawing;

import L0.l_2;
import X.n_2;
import s0.F;
import s0.Z_2;
import s0.o_2;
import kotlin.jvm.functions.Function1;

public final class DrawingNode extends n_2 implements Z_2, DrawContext, o_2 {
    public final DrawResultHolder holder;
    public final A.b_2 observer;
    public boolean drawn;

    public DrawingNode(DrawResultHolder holder, A.b_2 observer) {
        this.holder = holder;
        this.observer = observer;
        // The holder's density methods forward to drawScope, so it must point here before anything
        // asks for density.
        holder.drawScope = this;
    }

    @Override
    public final void b(F drawScope) {
        if (!this.drawn) {
            this.holder.drawResult = null;
            // If the observer leaves drawResult null, an IllegalStateException is thrown before
            // drawn is set, so the next draw tries to build the result again.
            s0.f_2.w(this, new DrawAction(this, 0, this.holder));
            if (this.holder.drawResult == null) {
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        B1.f_2 drawResult = this.holder.drawResult;
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawResult);
        Function1<Object, Object> onDraw = (Function1<Object, Object>) (s3.i_2) drawResult.f;
        onDraw.i(drawScope);
    }

    @Override
    public final void e0() {
        invalidateDraw();
    }

    @Override
    public final void G() {
        invalidateDraw();
    }

    @Override
    public final L0.b_2 getDensity() {
        return s0.f_2.y(this).w;
    }

    @Override
    public final l_2 getLayoutDirection() {
        return s0.f_2.y(this).x;
    }

    @Override
    public final long getSize() {
        return u3.a_2.N(s0.f_2.x(this, 128).h_2);
    }

    public final void invalidateDraw() {
        // Clearing both drawn and drawResult makes the next draw rebuild the result. Both e0 and G
        // route here.
        this.drawn = false;
        this.holder.drawResult = null;
        s0.f_2.s(this);
    }
}
