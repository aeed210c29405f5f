package app.ui;

import app.theme.ThemeKt;

public final class ActionLambda implements r3.e_2 {
    public final int variant;
    public final boolean enabled;
    public final f3.a_2 callback;

    public ActionLambda(boolean enabled, f3.a_2 callback, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Variants 0 and 1 need callback to be an r3.a_2. Any other variant needs a T.a_2, or the
        // cast throws.
        switch (variant) {
            case 0:
                {
                    r3.a_2 onAction = (r3.a_2) this.callback;
                    L.o_2 $composer = (L.o_2) composer;
                    ((Integer) changed).getClass();
                    int $dirty = L.p_2.Q(49);
                    ContextDialogKt.showContextDialog(enabled, onAction, $composer, $dirty);
                    break;
                }
            case 1:
                {
                    r3.a_2 onAction = (r3.a_2) this.callback;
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
                    // enabled is passed through as the theme flag, with content rendered inside
                    // it.
                    ThemeKt.AppTheme(enabled, content, $composer, $dirty);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
