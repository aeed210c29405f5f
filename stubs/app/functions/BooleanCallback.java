package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function1 (= r3.c_2): implementers keep invoke(p). */
public interface BooleanCallback extends r3.c_2 {
    @Override
    default Object i(Object p) {
        return invoke(p);
    }

    @Override
    Object invoke(Object p);
}
