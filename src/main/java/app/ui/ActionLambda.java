/*
 * Adapts a stored callback to a two-argument call. invoke casts its first argument to L.o_2 and
 * checks that the second is an Integer. It then passes enabled, the callback and a flags value
 * from L.p_2.Q(49) either to ContextDialogKt.showContextDialog or to ThemeKt.AppTheme, depending
 * on variant, and returns Unit.
 */
package app.ui;

import app.theme.ThemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 and 1 make the same dialog call, and every other
     * value calls AppTheme.
     */
    public final int variant;
    public final boolean enabled;
    /**
     * Held as kotlin.Function so that one field can serve both branches. Its runtime type must
     * match the branch that variant selects.
     */
    public final kotlin.Function<Object> callback;

    public ActionLambda(boolean enabled, kotlin.Function<Object> callback, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variants 0 and 1 need callback to be a Function0. Any other variant needs a T.a_2, or the
        // cast throws.
        switch (variant) {
            case 0:
                {
                    Function0<Object> onAction = (Function0<Object>) this.callback;
                    L.o_2 $composer = (L.o_2) composer;
                    ((Integer) changed).getClass();
                    int $dirty = L.p_2.Q(49);
                    ContextDialogKt.showContextDialog(enabled, onAction, $composer, $dirty);
                    break;
                }
            case 1:
                {
                    Function0<Object> onAction = (Function0<Object>) this.callback;
                    L.o_2 $composer = (L.o_2) composer;
                    ((Integer) changed).getClass();
                    int $dirty = L.p_2.Q(49);
                    ContextDialogKt.showContextDialog(enabled, onAction, $composer, $dirty);
                    break;
                }
            default:
                {
                    T.a_2 content = (T.a_2) (Object) this.callback;
                    L.o_2 $composer = (L.o_2) composer;
                    ((Integer) changed).getClass();
                    int $dirty = L.p_2.Q(49);
                    ThemeKt.AppTheme(enabled, content, $composer, $dirty);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
