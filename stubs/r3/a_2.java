package r3;

/** Stands in for kotlin.jvm.functions.Function0: implementers keep c(), Kotlin calls invoke(). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, f3.a_2 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
