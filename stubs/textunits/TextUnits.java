package textunits;

/** Placeholder name for TextUnitKt (L1.a_2): sp. */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
