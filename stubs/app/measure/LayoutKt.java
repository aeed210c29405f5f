package app.measure;

/** Placeholder name for ui LayoutKt (q0.U_2): materializerOf(modifier). */
public final class LayoutKt {
    private LayoutKt() {}

    public static T.a_2 materializerOf(X.o_2 modifier) {
        return q0.U_2.g(modifier);
    }
}
