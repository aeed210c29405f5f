package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function2: implementers keep invoke(a, b). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object a, Object b);
}
