/*
 * Suspend lambda that turns a caught exception into a message for the task's onError callback.
 * invoke makes a copy bound to the passed continuation, runs it immediately with Unit and returns
 * Unit.
 */
package app.camera2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/** Coroutine that reports a processing failure to the task's error callback. */
public final class NotifyProcessingFailed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessingTask task;
    public final Exception exception;

    public NotifyProcessingFailed(ProcessingTask task, Exception exception, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.exception = exception;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NotifyProcessingFailed(this.task, this.exception, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        NotifyProcessingFailed coroutine = (NotifyProcessingFailed) this.create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown here, so onError is skipped in that case.
        ResultKt.throwOnFailure($result);
        ProcessingTask processingTask = this.task;
        // The message gets a fixed prefix. An exception with no message yields the text "null"
        // through string concatenation.
        processingTask.onError.invoke("Failed to process image: " + this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
