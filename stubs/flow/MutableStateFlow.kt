package flow

/** Placeholder name for kotlinx.coroutines.flow.MutableStateFlow (= E3.H): updateState = compareAndSet or set. */
interface MutableStateFlow : E3.H {
    fun updateState(expect: Any?, update: Any?): Boolean = k(expect, update)
}
