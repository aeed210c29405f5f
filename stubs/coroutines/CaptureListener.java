package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Placeholder name for kotlinx.coroutines (CoroutineScope(context), SupervisorJob(), launch). */
public final class CaptureListener {
    public static scopes.ContextScope createScope(CoroutineContext context) {
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static kotlinx.coroutines.Job launch(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaultsMask) {
        return B3.y_2.p(scope, context, block, defaultsMask);
    }
}
