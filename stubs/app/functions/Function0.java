package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function0: implementers keep invoke(). */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
