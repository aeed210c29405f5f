/*
 * Wraps onClick so that each call first writes a Boolean into visibleState, then runs onClick and
 * returns Unit. Variant 0 writes false and any other variant writes true.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0<Object> {
    /**
     * Chooses the value written into visibleState: 0 gives false, and anything else gives true.
     */
    public final int variant;
    public final Function0<Object> onClick;
    public final L.V_2 visibleState;

    public BooleanStateAction(Function0<Object> onClick, L.V_2 visibleState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        L.V_2 visibleState = this.visibleState;
        Function0<Object> onClick = this.onClick;
        switch (variant) {
            case 0:
                {
                    // The state is written before onClick runs, so if onClick throws, visibleState
                    // keeps the new value.
                    visibleState.setValue(Boolean.FALSE);
                    onClick.invoke();
                    return unit;
                }
            default:
                {
                    visibleState.setValue(Boolean.TRUE);
                    onClick.invoke();
                    return unit;
                }
        }
    }
}
