package j3;

/** Stands in for kotlin.coroutines.CoroutineContext. */
public interface j_2 extends kotlin.coroutines.CoroutineContext {
}
