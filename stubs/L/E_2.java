package L;

/** Stands in for DisposableEffectResult: a() undoes what the effect set up. */
public interface E_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
