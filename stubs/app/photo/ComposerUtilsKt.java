package app.photo;

/**
 * Placeholder name for the helpers the compiler outlines from data-class hashCode / toString, and for the outlined
 * composer sequences of B1.d_2 (node key hash, materialize, remember) under their readable names.
 */
public final class ComposerUtilsKt {
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String appendAndClose(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String finishString(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishStringInt(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Sets the node's composite key hash (B1.d_2.s). */
    public static void updateCompoundKey(int hash, L.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        B1.d_2.s(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, L.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        B1.d_2.s(hash, composer, value, setter);
    }

    public static void updateCompoundHash(int hash, L.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        B1.d_2.s(hash, composer, value, setter);
    }

    /** Materializes the node's modifier, then opens the content group (B1.d_2.v). */
    public static void startContent(L.o_2 composer, T.a_2 content, L.o_2 composer2, Integer changed, int key) {
        B1.d_2.v(composer, content, composer2, changed, key);
    }

    public static void applyContent(L.o_2 composer, T.a_2 content, L.o_2 composer2, Integer changed, int key) {
        B1.d_2.v(composer, content, composer2, changed, key);
    }

    public static void invokeMaterialized(L.o_2 composer, T.a_2 content, L.o_2 composer2, Integer changed, int key) {
        B1.d_2.v(composer, content, composer2, changed, key);
    }

    /** The same with the updater given (B1.d_2.t). */
    public static void applyUpdaterContent(int changed, T.a_2 content, L.x0_2 updater, L.o_2 composer, int key) {
        B1.d_2.t(changed, content, updater, composer, key);
    }

    public static void composeContent(int changed, T.a_2 content, L.x0_2 updater, L.o_2 composer, int key) {
        B1.d_2.t(changed, content, updater, composer, key);
    }

    public static void startContentWith(int changed, T.a_2 content, L.x0_2 updater, L.o_2 composer, int key) {
        B1.d_2.t(changed, content, updater, composer, key);
    }

    /** Ends a group, starts the next and reads its slot (B1.d_2.i). */
    public static Object startGroupAndRemember(L.o_2 composer, boolean isNode, int key) {
        return B1.d_2.i(composer, isNode, key);
    }

    public static Object rememberCached(L.o_2 composer, boolean isNode, int key) {
        return B1.d_2.i(composer, isNode, key);
    }

    public static Object rememberKey(L.o_2 composer, boolean isNode, int key) {
        return B1.d_2.i(composer, isNode, key);
    }
}
