/*
 * Handles a tap on a preset. When checked is set it passes item to controller; otherwise it sets
 * visibleState to true. onDone runs in both branches, always after the other step, so it sees the
 * updated selection or visible state.
 */
package app.camera.controls;

import L.V_2;
import app.color.FilmPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterToggleAction implements Function0 {
    public final boolean checked;
    public final Function1 controller;
    public final FilmPreset item;
    public final Function0 onDone;
    public final V_2 visibleState;

    public FilterToggleAction(boolean checked, Function1 controller, FilmPreset item, Function0 onDone, V_2 visibleState) {
        this.checked = checked;
        this.controller = controller;
        this.item = item;
        this.onDone = onDone;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        if (this.checked) {
            this.controller.invoke(this.item);
            this.onDone.invoke();
        } else {
            this.visibleState.setValue(Boolean.valueOf(true));
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
