package functions;

/** Placeholder name for kotlin.jvm.functions.Function1 (the same type as functions.Function1). */
public interface BooleanCallback extends Function1 {
}
