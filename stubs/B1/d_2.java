package B1;

/**
 * The compiler's outlined data-class hashCode / toString helpers (only these members here; the
 * Compose members of the same minified class are added beside them).
 */
public final class d_2 {
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int g(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String n(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String p(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
