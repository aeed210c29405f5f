package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToggleCallbackAction implements Function0<Object> {
    public final int kind;
    public final r3.c_2 callback;

    public ToggleCallbackAction(r3.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends FALSE; every other kind, not only 1, sends TRUE.
        int i = this.kind;
        r3.c_2 booleanCallback = this.callback;
        switch (i) {
            case 0:
                booleanCallback.i(Boolean.FALSE);
                break;
            default:
                booleanCallback.i(Boolean.TRUE);
                break;
        }
        return f3.i_2.a;
    }
}
