package app.common;

/** Placeholder name for kotlin.ResultKt (throwOnFailure) and Int.sp (L1.a_2.J). */
public final class CommonIcons {
    private CommonIcons() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Int.sp (L1.a_2.J). */
    public static long sp(int value) {
        return L1.a_2.J(value);
    }
}
