package L;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function2;

/** Stands in for LaunchedEffectImpl: launches the block in the composition's context while remembered. */
public final class O_2 implements RememberObserver {
    private final LaunchedEffectImpl real;

    public O_2(j3.j_2 context, Object block) {
        real = new LaunchedEffectImpl(o_2.ParentContext.unwrap(context), (Function2) block);
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
