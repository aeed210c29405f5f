/*
 * Draw node that runs onDraw on the draw scope and then calls the scope's b(); onDraw must be set
 * before the first draw.
 */
package app.drawing;

import X.n_2;
import s0.F;
import s0.o_2;
import kotlin.jvm.functions.Function1;

public final class OnDrawNode extends n_2 implements o_2 {
    public Function1<Object, Object> onDraw;

    @Override
    public final void b(F drawScope) {
        this.onDraw.i(drawScope);
        drawScope.b();
    }
}
