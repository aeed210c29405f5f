package r3;

/** Stands in for kotlin.jvm.functions.Function2: implementers keep h(a, b), Kotlin calls invoke(a, b). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, f3.a_2 {
    Object h(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return h(a, b);
    }
}
