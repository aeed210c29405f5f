package L;

/** Stands in for the runtime's State as the drawing internals read it (getValue). */
public interface C_2 extends androidx.compose.runtime.State<Object> {
}
