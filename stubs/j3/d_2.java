package j3;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.Continuation; of() hands a real continuation on under this type. */
public interface d_2 extends Continuation<Object> {
    static d_2 of(Continuation<?> continuation) {
        return continuation == null || continuation instanceof d_2 ? (d_2) continuation : app.continuation.Continuation.of(continuation);
    }
}
