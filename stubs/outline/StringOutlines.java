package outline;

/** Placeholder name for the compiler's outlined toString tail: appends the value and the suffix. */
public final class StringOutlines {
    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
