package adapters;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/** Reaches library functions whose JVM names Kotlin mangled (Text--4IGK_g, padding-qDBjuR0$default ...). */
public final class Mangled {
    private Mangled() {}

    /** The static (or Companion) method of that exact JVM name and parameter types. */
    public static MethodHandle find(String className, String name, Class<?>... params) {
        try {
            Method method = Class.forName(className).getMethod(name, params);
            return MethodHandles.publicLookup().unreflect(method);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
