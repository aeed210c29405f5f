package L;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** Stands in for the runtime's MutableState: hands reads and writes on to a real snapshot state. */
public final class V_2 implements app.camera.MutableState {
    public final State<Object> real;

    public V_2(State<Object> real) {
        this.real = real;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { ((MutableState<Object>) real).setValue(value); }
    @Override public Object component1() { return getValue(); }
    @Override public Function1<Object, kotlin.Unit> component2() { return ((MutableState<Object>) real).component2(); }
}
