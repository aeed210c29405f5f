package l3;

/** Stands in for kotlin.coroutines.jvm.internal.Boxing (boxFloat). */
public final class f_2 {
    public static Float a(float value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxFloat(value);
    }
}
