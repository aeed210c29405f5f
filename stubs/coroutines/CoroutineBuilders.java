package coroutines;

/** Placeholder name for kotlinx.coroutines.BuildersKt: launch = B3.y_2.p. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaultsMask) {
        return B3.y_2.p(scope, context, block, defaultsMask);
    }
}
