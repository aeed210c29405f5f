package r3;

/** Stands in for kotlin.jvm.functions.Function1: implementers keep i(p), Kotlin calls invoke(p). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, f3.a_2 {
    Object i(Object p);

    @Override
    default Object invoke(Object p) {
        return i(p);
    }
}
