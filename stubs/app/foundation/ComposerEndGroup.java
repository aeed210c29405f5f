package app.foundation;

/** Placeholder name for the box group closer v.J_2.b: ends the groups and node a Box body opened. */
public final class ComposerEndGroup {
    private ComposerEndGroup() {}

    public static void endBox(L.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        v.J_2.b(composer, first, second, third, fourth);
    }
}
