package g3;

/** Stands in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow). */
public final class k_2 {
    public static java.util.List q0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void t0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
