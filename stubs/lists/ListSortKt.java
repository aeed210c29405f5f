package lists;

/** Placeholder name for kotlin.collections.CollectionsKt (sortWith). */
public final class ListSortKt {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
