package G3;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines.internal.ContextScope; of() hands a real scope on under this type. */
public interface d_2 extends B3.w_2 {
    static d_2 of(CoroutineScope scope) {
        return scope == null || scope instanceof d_2 ? (d_2) scope : scope::getCoroutineContext;
    }
}
