package E3

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands in for kotlinx.coroutines.flow.MutableStateFlow: k = updateState, j = setValue, i = compareAndSet. */
interface H : MutableStateFlow<Any?> {
    fun k(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }

    fun j(update: Any?) {
        value = update
    }

    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
