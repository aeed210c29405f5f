/*
 * Click handler that calls the captured callback with the negation of the captured checked value,
 * so true sends false. The value is fixed at construction, so an instance kept past a state change
 * sends the old negation.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.functions.Function0;

public final class ToggleInvoker implements Function0 {
    public final Function1<Object, Object> onCheckedChange;
    public final boolean checked;

    public ToggleInvoker(Function1<Object, Object> booleanCallback, boolean checked) {
        this.onCheckedChange = booleanCallback;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        Boolean valueOf = Boolean.valueOf(!this.checked);
        this.onCheckedChange.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
