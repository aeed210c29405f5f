package E0;

/** Stands in for FontFamily: holds the real family. */
public final class m_2 {
    public final androidx.compose.ui.text.font.FontFamily real;

    public m_2(androidx.compose.ui.text.font.FontFamily real) {
        this.real = real;
    }
}
