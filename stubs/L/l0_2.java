package L;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for the runtime's RecomposeScope: d is the restart block, run with the wrapped composer on restart. */
public final class l0_2 implements Function2<Composer, Integer, Unit> {
    public Object d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (d != null) ((Function2) d).invoke(o_2.of(composer), changed);
        return Unit.INSTANCE;
    }
}
