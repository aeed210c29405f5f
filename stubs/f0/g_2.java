package f0;

import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

/** Stands in for Stroke (width, miter, cap, join, default mask): holds the real stroke. */
public final class g_2 {
    private static final MethodHandle STROKE;

    static {
        try {
            STROKE = MethodHandles.publicLookup().unreflectConstructor(Stroke.class.getConstructor(float.class, float.class,
                    int.class, int.class, androidx.compose.ui.graphics.PathEffect.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Stroke real;

    public g_2(float width, float miter, int cap, int join, int mask) {
        // The path effect is always null; the library constructor lets callers give one.
        this.real = (Stroke) adapters.Mangled.call(STROKE, width, miter, cap, join, null, mask, null);
    }
}
