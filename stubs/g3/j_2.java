package g3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt (first, firstOrNull, lastOrNull, plus, sorted, distinct). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    public static Object A0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object C0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object G0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List I0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List J0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List y0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }
}
