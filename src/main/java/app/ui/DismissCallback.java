package app.ui;

public final class DismissCallback implements r3.a_2 {
    public final int kind;
    public final r3.a_2 callback;

    public DismissCallback(r3.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind does the same thing: run callback once and return kotlin.Unit.INSTANCE. The dialogs create it
     * with kinds 0 and 4.
     */
    @Override
    public final Object c() {
        int kind = this.kind;
        r3.a_2 callback = this.callback;
        switch (kind) {
            case 0: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
