package l3;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: subclasses keep o(result) (= invokeSuspend). */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    /**
     * This is final here, while ContinuationImpl leaves it abstract.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
