package util;

/** Placeholder name for the outlined composer sequences B1.d_2.i / .s / .t under readable names. */
public final class ComposerHelpers {
    private ComposerHelpers() {}

    public static Object nextRememberedValue(L.o_2 composer, boolean isNode, int key) {
        return B1.d_2.i(composer, isNode, key);
    }

    public static void updateCompositeKeyHash(int hash, L.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        B1.d_2.s(hash, composer, value, setter);
    }

    public static void invokeSkippableContent(int changed, T.a_2 content, L.x0_2 updater, L.o_2 composer, int key) {
        B1.d_2.t(changed, content, updater, composer, key);
    }
}
