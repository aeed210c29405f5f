package runtime;

/** Placeholder name for kotlin.jvm.internal.Intrinsics (the null checks). */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {}

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
