/*
 * Changes or reads the held MutableState as the kind selects; every kind except 4 returns Unit.
 */
package app.permission;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback over a state, the kind picks the change: 0, 2, 20, 23 and 26 set it true (a
 * dialog or menu opens); 1, 3, 13, 18, 19, 21, 22, 24, 25 and 27 set
 * it false (it closes); 4 reads it; 5 to 12 clear the drag start (null); 14 and 15 toggle it.
 */
public final class FlagSetter implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public FlagSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 20:
            case 23:
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            // The only kind that returns the state's value, and it reads it without changing it.
            case 4:
                return state.getValue();
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                state.setValue(null);
                break;
            case 14:
            case 15:
                // Toggling unboxes the current value, so the state must already hold a Boolean;
                // null throws.
                state.setValue(!((Boolean) state.getValue()));
                break;
            // Every kind not listed, 16 and 17 among them, sets false.
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
