package L;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/** Stands in for DisposableEffectImpl: runs the effect when remembered and disposes its result when forgotten. */
public final class D_2 implements RememberObserver {
    private final Function1<Object, Object> effect;
    private E_2 result;

    public D_2(Function1<Object, Object> effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (E_2) effect.invoke(new F(new DisposableEffectScope()));
    }

    @Override
    public void onForgotten() {
        if (result != null) result.a();
        result = null;
    }

    @Override
    public void onAbandoned() {
    }
}
