package functions;

/** Placeholder name for kotlin.jvm.functions.Function1 (BooleanCallback is the same type under another name). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
