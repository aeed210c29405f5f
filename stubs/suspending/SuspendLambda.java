package suspending;

import kotlin.coroutines.Continuation;

/**
 * Placeholder name for kotlin.coroutines.jvm.internal.SuspendLambda whose subclasses declare
 * create(completion, value) with the arguments the other way round.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
