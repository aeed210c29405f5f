package measure;

/** Placeholder name for LayoutKt (q0.U_2): the modifier materializer of a layout node. */
public final class Layouts {
    private Layouts() {}

    public static T.a_2 modifierMaterializerOf(ui.Modifier modifier) {
        return q0.U_2.g((X.o_2) modifier);
    }
}
