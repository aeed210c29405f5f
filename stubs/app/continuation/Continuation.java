package app.continuation;

import kotlin.coroutines.CoroutineContext;

/** Placeholder name for kotlin.coroutines.Continuation (= j3.d_2); of() hands a real continuation on under this type. */
public interface Continuation extends j3.d_2 {
    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) continuation;
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
