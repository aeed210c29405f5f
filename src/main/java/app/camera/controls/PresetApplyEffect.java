/*
 * Coroutine body that hands the chosen FilmPreset to the renderer of the FilmPreviewView in
 * controllerState and asks the surface to redraw. It has the same b, invoke and o shape as
 * FullSensorRatioEffect: invoke builds a fresh instance for the continuation and runs o once with
 * Unit.
 */
package app.camera.controls;

import L.V_2;

import app.color.FilmPreset;
import app.color.FilmPreviewView;
import app.color.FilmRenderer;

import android.opengl.GLSurfaceView;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresetApplyEffect extends l3.i_2 implements Function2<Object, Object, Object> {
    public final FilmPreset preset;
    public final V_2 controllerState;

    public PresetApplyEffect(FilmPreset preset, V_2 controllerState, j3.d_2 continuation) {
        super(2, continuation);
        this.preset = preset;
        this.controllerState = controllerState;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object value) {
        return new PresetApplyEffect(preset, controllerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        B3.w_2 coroutineScope = (B3.w_2) scope;
        PresetApplyEffect effect = (PresetApplyEffect) b((j3.d_2) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        // Rethrows if the result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        E0.m_2 sharedValue = CameraScreenKt2.coroutineScope;

        FilmPreviewView filmPreviewView = (FilmPreviewView) controllerState.getValue();

        // If there is no view yet, nothing changes on this run.
        if (filmPreviewView != null) {
            FilmPreset selectedPreset = this.preset;
            // Throws if the stored preset is null, before the renderer is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPreset, "preset");
            FilmRenderer renderer = filmPreviewView.renderer;
            // Throws if the view has no renderer.
            renderer.getClass();
            // stock is set before the render request, so the redraw asked for below can use the
            // new preset.
            renderer.stock = selectedPreset;

            Reference viewRef = renderer.viewRef;

            // Both the reference and what it holds may be null; in either case the preset stays
            // stored but no redraw is requested.
            if (viewRef != null) {
                GLSurfaceView view = (GLSurfaceView) viewRef.get();
                if (view != null) {
                    view.requestRender();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
