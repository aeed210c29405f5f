package r3;

/** Stands in for kotlin.jvm.functions.Function4: implementers keep j(a, b, c, d), Kotlin calls invoke. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object j(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return j(a, b, c, d);
    }
}
