package K0;

/** Stands in for TextAlign (boxed): holds the real value for its int (3 = Center). */
public final class f_2 {
    public final androidx.compose.ui.text.style.TextAlign real;

    public f_2(int value) {
        this.real = adapters.ComposeValues.textAlign(value);
    }
}
