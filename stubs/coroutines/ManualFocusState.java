package coroutines;

/** Placeholder name for kotlinx.coroutines.Dispatchers.IO. */
public final class ManualFocusState {
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
}
