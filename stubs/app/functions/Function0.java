package app.functions;

/** Placeholder name for kotlin.jvm.functions.Function0 (= r3.a_2): implementers keep invoke(). */
public interface Function0 extends r3.a_2 {
    @Override
    default Object c() {
        return invoke();
    }

    @Override
    Object invoke();
}
