package w;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for LazyListScope (LazyListIntervalContent's scope): forwards to the real scope; q = item(key, content);
 * a.b(count, interval) = items(count, key, contentType, item). Item content gets the w.b_2 item scope.
 */
public final class f_2 implements LazyListScope {
    public final LazyListScope real;
    /** The interval list of the original; here the scope itself takes the intervals. */
    public final f_2 a = this;

    public f_2(LazyListScope real) {
        this.real = real;
    }

    public static void q(f_2 scope, Object key, Function3 content) {
        scope.item(key, null, content);
    }

    public void b(int count, e_2 interval) {
        items(count, interval.key, interval.type, interval.item);
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        real.item(key, contentType, (scope, composer, changed) -> {
            content.invoke(b_2.of(scope), composer, changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, (scope, index, composer, changed) -> {
            itemContent.invoke(b_2.of(scope), index, composer, changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function3 content) {
        real.stickyHeader(key, contentType, content);
    }
}
