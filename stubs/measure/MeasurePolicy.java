package measure;

/** Placeholder name for MeasurePolicy: holds the real policy (q0.F is the same policy under its minified name). */
public abstract class MeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    protected MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }
}
