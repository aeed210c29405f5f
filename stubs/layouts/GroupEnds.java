package layouts;

/** Placeholder name for the layout end helper v.J_2. */
public final class GroupEnds {
    private GroupEnds() {}

    public static void endGroups(L.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        v.J_2.b(composer, first, second, third, fourth);
    }
}
