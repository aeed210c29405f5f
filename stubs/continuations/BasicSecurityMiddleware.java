package continuations;

import kotlin.coroutines.CoroutineContext;

/** Placeholder name for CoroutineContext.plus. */
public final class BasicSecurityMiddleware {
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
