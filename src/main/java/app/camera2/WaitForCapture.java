package app.camera2;

import app.ui.focus.FocusCameraHelper;
import channels.FocusSource;
import channels.Focused;
import common.CommonIcons;
import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import suspending.SuspendLambda;

/** Coroutine that busy-waits until the controller's focus source yields a {@link Focused} result. */
public final class WaitForCapture extends SuspendLambda implements Function2 {
    public final FocusCameraHelper controller;

    public WaitForCapture(FocusCameraHelper controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WaitForCapture(this.controller, completion);
    }

    /**
     * Each call builds a fresh coroutine from the scope's continuation, runs it to completion at
     * once and returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        WaitForCapture coroutine = (WaitForCapture) this.create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CommonIcons.throwOnFailure($result);

        // The loop never suspends. It keeps the calling thread busy, polling next() until a
        // Focused value comes back. Results of any other type are discarded.
        while (!(((FocusSource) this.controller.focusSource).next() instanceof Focused)) {
        }

        return Unit.INSTANCE;
    }
}
