package B3;

/** Stands in for kotlinx.coroutines.Dispatchers.IO. */
public final class E_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
