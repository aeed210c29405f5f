package app.measure;

import adapters.Mangled;
import java.lang.invoke.MethodHandle;

/** Placeholder name for LayoutCoordinates: holds the real one; getSize = the packed IntSize. */
public final class LayoutCoordinates {
    private static final MethodHandle SIZE = Mangled.find("androidx.compose.ui.layout.LayoutCoordinates",
            "getSize-YbymL2g");

    public final androidx.compose.ui.layout.LayoutCoordinates real;

    public LayoutCoordinates(androidx.compose.ui.layout.LayoutCoordinates real) {
        this.real = real;
    }

    /**
     * Only size is reached here; the real LayoutCoordinates also gives positions, bounds and
     * parent coordinates, which this wrapper does not reach.
     */
    public long getSize() {
        return (long) Mangled.call(SIZE, real);
    }
}
