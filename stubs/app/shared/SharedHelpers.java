package app.shared;

/** Placeholder name for the data-class hash step B1.d_2.g: (acc + hash of value) * factor. */
public final class SharedHelpers {
    private SharedHelpers() {}

    public static int combineHash(int acc, int factor, boolean value) {
        return B1.d_2.g(acc, factor, value);
    }
}
