package g3;

/** Stands in for kotlin.collections.ArraysKt. */
public final class i_2 {
    public static java.util.List d0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
