package r3;

/** Stands in for kotlin.jvm.functions.Function3: implementers keep g(a, b, c), Kotlin calls invoke. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return g(a, b, c);
    }
}
