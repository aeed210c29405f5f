package composables;

/** Placeholder name for ComposableLambdaKt (T.f_2). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static T.a_2 rememberComposableLambda(L.o_2 composer, int key, Object block) {
        return T.f_2.b(composer, key, block);
    }
}
