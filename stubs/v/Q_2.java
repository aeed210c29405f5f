package v;

/** Stands in for PaddingValuesImpl: holds the real padding values (dp). */
public final class Q_2 {
    public final androidx.compose.foundation.layout.PaddingValues real;

    public Q_2(float start, float top, float end, float bottom) {
        this(adapters.ComposeValues.paddingValues(start, top, end, bottom));
    }

    public Q_2(androidx.compose.foundation.layout.PaddingValues real) {
        this.real = real;
    }
}
