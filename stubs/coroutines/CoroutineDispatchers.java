package coroutines;

/** Placeholder name for kotlinx.coroutines.Dispatchers. */
public final class CoroutineDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private CoroutineDispatchers() {}
}
