package x;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stands in for LazyGridScope: forwards to the real scope; q = items(count, key, contentType, itemContent). Item content gets the x.l_2 item scope. */
public final class i_2 implements LazyGridScope {
    public final LazyGridScope real;

    public i_2(LazyGridScope real) {
        this.real = real;
    }

    public void q(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, null, contentType, itemContent);
    }

    @Override
    public void item(Object key, Function1 span, Object contentType, Function3 content) {
        real.item(key, span, contentType, (scope, composer, changed) -> {
            // Content receives a new l_2 wrapper on each call, not the grid's own item scope
            // object.
            content.invoke(scope instanceof l_2 ? scope : new l_2(scope), composer, changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        real.items(count, key, span, contentType, (scope, index, composer, changed) -> {
            itemContent.invoke(scope instanceof l_2 ? scope : new l_2(scope), index, composer, changed);
            return Unit.INSTANCE;
        });
    }
}
