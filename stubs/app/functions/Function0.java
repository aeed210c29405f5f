package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function0. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
