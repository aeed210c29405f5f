package app.camera;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for the runtime's RecomposeScope under its readable name: block is run with the wrapped composer on restart. */
public final class RecomposeScope implements Function2<androidx.compose.runtime.Composer, Integer, Unit>, ScopeUpdateScope {
    public Object block;

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        if (block != null) ((Function2) block).invoke(L.o_2.of(composer), changed);
        return Unit.INSTANCE;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
