package B3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.BuildersKt.launch (context null = default, start always DEFAULT). */
public final class y_2 {
    @SuppressWarnings("unchecked")
    public static Job p(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaultsMask) {
        // Ignores defaultsMask, unlike launch$default, whose bits force the defaults.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
