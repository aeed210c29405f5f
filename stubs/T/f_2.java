package T;

/** Stands in for ComposableLambdaKt: rememberComposableLambda(composer, key, block). */
public final class f_2 {
    private f_2() {}

    public static a_2 b(L.o_2 composer, int key, Object block) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // tracked is always true here, whereas the runtime's composable-lambda factories take
            // it as an argument.
            lambda = new a_2(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
            lambda.update(block);
        }
        composer.endReplaceableGroup();
        return lambda;
    }
}
