package B1;

import kotlin.jvm.functions.Function2;

/** Stands in for outlined composer sequences (node key hash, materialize, remember) and string/hash outlines. */
public final class d_2 {
    private d_2() {}

    /** Sets the node's composite key hash. */
    public static void s(int hash, L.o_2 composer, int value, Function2 setter) {
        composer.h0(hash);
        composer.apply(value, setter);
    }

    /** Materializes the node's modifier, then opens the content group. */
    public static void v(L.o_2 composer, T.a_2 content, L.o_2 composer2, Integer changed, int key) {
        content.g(new L.x0_2(composer), composer2, changed);
        composer.V(key);
    }

    public static void t(int changed, T.a_2 content, L.x0_2 updater, L.o_2 composer, int key) {
        content.g(updater, composer, changed);
        composer.V(key);
    }

    /** Ends a group, starts the next and reads its slot. */
    public static Object i(L.o_2 composer, boolean isNode, int key) {
        composer.r(isNode);
        composer.V(key);
        return composer.L();
    }

    /** Data-class hash step: (hash of value + acc) * factor. */
    public static int c(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }

    public static int d(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }

    public static int g(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** toString tails: appends the value and a closing char. */
    public static String n(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String p(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String j(String text, int value) {
        return text + value;
    }
}
