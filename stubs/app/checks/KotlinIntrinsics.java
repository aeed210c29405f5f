package app.checks;

/** Placeholder name for kotlin.jvm.internal.Intrinsics (areEqual). */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
