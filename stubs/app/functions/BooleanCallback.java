package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function1: implementers keep invoke(p). */
public interface BooleanCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object p);
}
