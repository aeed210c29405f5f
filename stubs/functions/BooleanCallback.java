package functions;

/** Placeholder name for kotlin.jvm.functions.Function1. */
public interface BooleanCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
