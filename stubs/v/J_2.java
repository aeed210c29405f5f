package v;

/** Stands in for the outlined layout end: four composer ends in a row. */
public final class J_2 {
    private J_2() {}

    public static void b(L.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
        composer.r(fourth);
    }
}
