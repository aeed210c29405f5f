package z0;

/** Stands in for TextStyle: holds the real one. */
public final class u_2 {
    public final androidx.compose.ui.text.TextStyle real;

    public u_2(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}
