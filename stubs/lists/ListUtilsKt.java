package lists;

/** Placeholder name for kotlin.collections.CollectionsKt (lastIndex). */
public final class ListUtilsKt {
    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
