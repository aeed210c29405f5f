package app.ui;

public final class DismissCallback implements r3.a_2 {
    public final int kind;
    public final r3.a_2 callback;

    public DismissCallback(r3.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind does the same thing: run callback once and return f3.i_2.a. The dialogs create it
     * with kinds 0 and 4.
     */
    @Override
    public final Object c() {
        int kind = this.kind;
        r3.a_2 callback = this.callback;
        switch (kind) {
            case 0: {
                callback.c();
                return f3.i_2.a;
            }
            case 1: {
                callback.c();
                return f3.i_2.a;
            }
            case 2: {
                callback.c();
                return f3.i_2.a;
            }
            case 3: {
                callback.c();
                return f3.i_2.a;
            }
            default: {
                callback.c();
                return f3.i_2.a;
            }
        }
    }
}
