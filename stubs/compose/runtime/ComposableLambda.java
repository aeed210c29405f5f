package compose.runtime;

/** Placeholder name for ComposableLambda: T.a_2 (the real lambda's stand-in) implements it. */
public interface ComposableLambda {
}
