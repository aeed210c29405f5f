package h0;

/** Stands in for ImageVector: holds the library vector. */
public final class f_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public f_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }
}
