package A3;

/** Stands in for kotlin.text.StringsKt (removePrefix). */
public final class l_2 {
    public static String b0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
