package l3;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: subclasses keep b(completion, value)
 * (= create) and o(result) (= invokeSuspend).
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements j3.d_2 {
    public i_2(int arity, j3.d_2 completion) {
        super(arity, completion);
    }

    public abstract j3.d_2 b(j3.d_2 completion, Object value);

    public abstract Object o(Object result);

    /**
     * Forwards to b and wraps a CoroutineScope in B3.w_2; SuspendLambda's own create throws.
     */
    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(j3.d_2.of(completion), value instanceof kotlinx.coroutines.CoroutineScope ? B3.w_2.of((kotlinx.coroutines.CoroutineScope) value) : value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
