/*
 * Coroutine body that resets four captured pieces of view state in one step: scale to 1.0, offset
 * to Offset.ZERO, overlay visibility to true and the reset flag to false. It has no suspension
 * points, so the reset completes within a single invoke call. create copies the four states into a
 * fresh instance for each continuation.
 */
package app.ui;

import kotlin.Unit;
import app.camera.MutableState;
import kotlin.ResultKt;
import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.functions.Function2;
import app.geometry.Offset;
import app.jobs.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2 {
    public final MutableState scaleState;
    public final MutableState offsetState;
    public final MutableState overlayVisibleState;
    public final MutableState resetState;

    public ResetStateCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.scaleState = mutableState;
        this.offsetState = mutableState2;
        this.overlayVisibleState = mutableState3;
        this.resetState = mutableState4;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResetStateCoroutine(this.scaleState, this.offsetState, this.overlayVisibleState, this.resetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped, and Unit is returned in every case.
        ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        resetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.scaleState;
        // Scale is stored as a boxed Float and the offset as an Offset wrapping the packed ZERO
        // value, so readers of these states must cast to those types.
        mutableState.setValue(Float.valueOf(1.0f));
        long zero = Offset.ZERO;
        this.offsetState.setValue(new Offset(zero));
        this.overlayVisibleState.setValue(Boolean.TRUE);
        // The reset flag is cleared only after scale, offset and overlay have been written.
        this.resetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
