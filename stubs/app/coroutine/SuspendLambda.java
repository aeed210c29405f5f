package app.coroutine;

/**
 * Placeholder name for kotlin.coroutines.jvm.internal.SuspendLambda (= suspending.SuspendLambda) whose subclasses
 * declare create(completion, value) and invokeSuspend with the readable continuation type.
 */
public abstract class SuspendLambda extends suspending.SuspendLambda implements app.continuation.Continuation {
    public SuspendLambda(int arity, app.continuation.Continuation completion) {
        super(arity, completion);
    }

    public abstract app.continuation.Continuation create(app.continuation.Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create(app.continuation.Continuation.of(completion), value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
