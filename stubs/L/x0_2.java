package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Stands in for SkippableUpdater: holds the real boxed updater that a node's materializer expects. */
public final class x0_2 {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                    MethodType.methodType(SkippableUpdater.class, Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final SkippableUpdater<?> real;

    public x0_2(o_2 composer) {
        try {
            real = (SkippableUpdater<?>) BOX.invokeExact((Composer) composer);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static x0_2 a(o_2 composer) {
        return new x0_2(composer);
    }
}
