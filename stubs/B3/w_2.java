package B3;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines.CoroutineScope; of() hands a real scope on under this type. */
public interface w_2 extends CoroutineScope {
    static w_2 of(CoroutineScope scope) {
        return scope == null || scope instanceof w_2 ? (w_2) scope : scope::getCoroutineContext;
    }
}
