package g3;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class l_2 {
    public static int u0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
