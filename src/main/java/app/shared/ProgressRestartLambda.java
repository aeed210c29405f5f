/*
 * Stores the arguments of one ProcessingProgress call so that the composition can make the same
 * call again.
 */
package app.shared;

import app.crop.Processing;
import app.ui.ImportScreensKt;
import kotlin.jvm.functions.Function2;

/** Restarts ImportScreensKt.ProcessingProgress with the state it was drawn with. */
public final class ProgressRestartLambda implements Function2<Object, Object, Object> {
    public final Processing state;
    public final int changed;

    public ProgressRestartLambda(Processing state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument the composer passes in is ignored. The stored flags are passed
        // instead, with their lowest bit set; for example, 6 becomes 7.
        ImportScreensKt.ProcessingProgress(state, (L.o_2) composer, L.p_2.Q(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
