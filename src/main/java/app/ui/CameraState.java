package app.ui;

import androidx.compose.runtime.State;

import app.crop.Idle;
import app.crop.IdleResult;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of the import screens: while the screen's state is idle (batch Idle, single IdleResult) the
 * image picker opens for any image type.
 */
public final class CameraState extends l3.i_2 implements Function2<Object, Object, Object> {
    public final c.e_2 launcher;
    public final State state;

    public CameraState(c.e_2 launcher, State state, j3.d_2 continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object obj) {
        return new CameraState(this.launcher, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call keeps each launch's continuation separate from this instance.
        return ((CameraState) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        // A failed resume result is rethrown here, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        Object value = state.getValue();
        // Both the batch idle state and the single idle state count; any other state does not open
        // the picker.
        if (value instanceof Idle || value instanceof IdleResult) {
            launcher.Q("image/*");
        }
        return kotlin.Unit.INSTANCE;
    }
}
