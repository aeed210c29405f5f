package app.ui;

public final class BooleanStateAction implements r3.a_2 {
    public final int variant;
    public final r3.a_2 onClick;
    public final L.V_2 visibleState;

    public BooleanStateAction(r3.a_2 onClick, L.V_2 visibleState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    /**
     * Variant 0 sets the flag to false, and every other variant sets it to true. The flag is
     * updated before onClick runs, so onClick sees the new value.
     */
    @Override
    public final Object c() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        L.V_2 visibleState = this.visibleState;
        r3.a_2 onClick = this.onClick;
        switch (variant) {
            case 0:
                {
                    visibleState.setValue(Boolean.FALSE);
                    onClick.c();
                    return unit;
                }
            default:
                {
                    visibleState.setValue(Boolean.TRUE);
                    onClick.c();
                    return unit;
                }
        }
    }
}
