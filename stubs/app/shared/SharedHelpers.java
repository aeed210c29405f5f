package app.shared;

/** Placeholder name for B1.d_2: the data-class hash step g ((acc + hash of value) * factor) and the key hash write s. */
public final class SharedHelpers {
    private SharedHelpers() {}

    public static int combineHash(int acc, int factor, boolean value) {
        return B1.d_2.g(acc, factor, value);
    }

    /** B1.d_2.s: stores the compound key hash in the node through the setter. */
    public static void updateKeyHash(int hash, L.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
