package L;

import androidx.compose.runtime.MutableState;

/** Stands in for the runtime's snapshot MutableState; of() hands a real MutableState on under this type. */
public interface c0_2 extends Q0_2, MutableState<Object> {
    @SuppressWarnings("unchecked")
    static c0_2 of(MutableState<?> state) {
        return state == null || state instanceof c0_2 ? (c0_2) state : new V_2((MutableState<Object>) (MutableState) state);
    }
}
