package icons;

/** Placeholder name for kotlin.ResultKt (throwOnFailure). */
public final class CommonIcons {
    private CommonIcons() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
