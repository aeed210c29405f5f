package J;

/** Stands in for ButtonColors: holds the real colors. */
public final class B_2 {
    public final androidx.compose.material3.ButtonColors real;

    public B_2(androidx.compose.material3.ButtonColors real) {
        this.real = real;
    }
}
