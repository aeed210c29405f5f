/*
 * For every kind, casts its one argument to Boolean and stores it in the activity's
 * capture-in-progress state, which BackPressHandler reads to decide whether back on the camera is
 * taken.
 */
package app.permission;

import com.ua.poc.filmpano.MainActivity;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback over MainActivity. Kind 1 is the camera screen's capture callback: it stores whether a
 * capture is in progress.
 */
public final class ErrorNotifier implements Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;

    public ErrorNotifier(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        activity.captureInProgressState.setValue((Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
