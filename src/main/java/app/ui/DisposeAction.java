/*
 * Callback whose a() casts target to androidx.lifecycle.w_2 and calls f on the object that
 * target's e() returns, passing argument cast to E1.c_2.
 */
package app.ui;

public final class DisposeAction implements L.E_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        int i = this.kind;
        Object action = this.argument;
        Object target = this.target;
        // Kinds 0 and 1 run identical code; any other kind makes a() do nothing.
        switch (i) {
            case 0:
                ((androidx.lifecycle.w_2) target).e().f((E1.c_2) action);
                return;
            case 1:
                ((androidx.lifecycle.w_2) target).e().f((E1.c_2) action);
                return;
        }
    }
}
