package L;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

/** Stands in for DisposableEffectImpl: runs the effect when remembered and disposes its result when forgotten. */
public final class D_2 implements RememberObserver {
    private final r3.c_2 effect;
    private E_2 result;

    public D_2(r3.c_2 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (E_2) effect.i(new F(new DisposableEffectScope()));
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
