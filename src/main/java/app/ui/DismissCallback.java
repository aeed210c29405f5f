/*
 * Adapts a callback into a function object that a dialog can keep in a composer slot as a click
 * action, tagged with a kind.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0<Object> {
    public final int kind;
    /**
     * Must be non-null, since invoke calls it in every branch without a check. Its own return
     * value is discarded.
     */
    public final Function0<Object> callback;

    public DismissCallback(Function0<Object> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind does the same thing: run callback once and return kotlin.Unit.INSTANCE. The dialogs create it
     * with kinds 0 and 4.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0<Object> callback = this.callback;
        switch (kind) {
            case 0: {
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
