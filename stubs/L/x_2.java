package L;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/** Stands in for CompositionScopedCoroutineScopeCanceller: cancels the remembered scope when it leaves. */
public final class x_2 implements RememberObserver {
    public final G3.d_2 a;
    private final CompositionScopedCoroutineScopeCanceller real;

    public x_2(G3.d_2 scope) {
        a = scope;
        real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
