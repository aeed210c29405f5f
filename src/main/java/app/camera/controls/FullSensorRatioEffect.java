/*
 * Coroutine body that copies the useFullSensorRatio state into the FilmPreviewView held by
 * controllerState. b makes a fresh instance bound to a continuation. invoke builds one through b
 * and runs its o step at once with Unit, and o does the work.
 */
package app.camera.controls;

import L.V_2;

import app.color.FilmPreviewView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullSensorRatioEffect extends l3.i_2 implements Function2<Object, Object, Object> {
    public final V_2 controllerState;
    public final V_2 useFullSensorRatio;

    public FullSensorRatioEffect(V_2 controllerState, V_2 useFullSensorRatio, j3.d_2 continuation) {
        super(2, continuation);
        this.controllerState = controllerState;
        this.useFullSensorRatio = useFullSensorRatio;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object value) {
        return new FullSensorRatioEffect(controllerState, useFullSensorRatio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        B3.w_2 coroutineScope = (B3.w_2) scope;
        // Each call gets a new instance tied to its own continuation, while both states are passed
        // on as the same references.
        FullSensorRatioEffect effect = (FullSensorRatioEffect) b((j3.d_2) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        E0.m_2 sharedValue = CameraScreenKt2.coroutineScope;
        FilmPreviewView view = (FilmPreviewView) controllerState.getValue();
        // If controllerState holds no view yet, the value is skipped on this run.
        if (view != null) {
            view.setUseFullSensorRatio((Boolean) useFullSensorRatio.getValue());
        }
        return Unit.INSTANCE;
    }
}
