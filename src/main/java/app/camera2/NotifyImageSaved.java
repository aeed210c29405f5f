/*
 * Suspend lambda that hands a SaveResult's two URIs to the task's onComplete callback. invoke
 * binds a fresh copy to the given continuation through create and runs its body at once with Unit.
 */
package app.camera2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/** Coroutine that passes a save result to the task's completion callback. */
public final class NotifyImageSaved extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessingTask task;
    public final SaveResult result;

    public NotifyImageSaved(ProcessingTask task, SaveResult result, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.result = result;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NotifyImageSaved(this.task, this.result, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // create ignores its second argument, so the scope only goes through the cast, which
        // throws ClassCastException for any other type.
        NotifyImageSaved coroutine = (NotifyImageSaved) this.create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Rethrows if the incoming result is a failure, before the callback is reached.
        ResultKt.throwOnFailure($result);
        this.task.onComplete.invoke(this.result.savedImageUri, this.result.unfilteredImageUri);
        return Unit.INSTANCE;
    }
}
