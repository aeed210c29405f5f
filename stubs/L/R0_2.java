package L;

import java.util.function.Function;

/**
 * Stands in for ProvidableCompositionLocal: holds the real local that o_2.k(...) reads, and how its value is handed
 * to the files (the stand-in type they cast to).
 */
public final class R0_2 {
    public final androidx.compose.runtime.CompositionLocal<?> real;
    private final Function<Object, Object> wrap;

    public R0_2(androidx.compose.runtime.CompositionLocal<?> real) {
        this(real, value -> value);
    }

    public R0_2(androidx.compose.runtime.CompositionLocal<?> real, Function<Object, Object> wrap) {
        this.real = real;
        this.wrap = wrap;
    }

    Object wrap(Object value) {
        return value == null ? null : wrap.apply(value);
    }
}
