package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function2 (= r3.e_2): implementers keep invoke(a, b). */
public interface Function2 extends r3.e_2 {
    @Override
    Object invoke(Object a, Object b);

    @Override
    default Object h(Object a, Object b) {
        return invoke(a, b);
    }
}
