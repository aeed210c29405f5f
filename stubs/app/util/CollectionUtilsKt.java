package app.util;

/** Placeholder name for kotlin.collections.CollectionsKt (listOf). */
public final class CollectionUtilsKt {
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
