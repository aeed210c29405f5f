/*
 * Zero-argument callback that invokes the stored callback with a fixed Boolean, false for kind 0
 * and true for any other kind, then returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;

    public ToggleCallbackAction(Function1<Object, Object> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1<Object, Object> booleanCallback = this.callback;
        switch (i) {
            case 0:
                // The callback's own return value is dropped; invoke always yields Unit.
                booleanCallback.invoke(Boolean.FALSE);
                break;
            default:
                booleanCallback.invoke(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
