package E3

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value)). */
object x_2 {
    @JvmStatic
    fun a(value: Any?): H = object : H, MutableStateFlow<Any?> by MutableStateFlow(value) {}
}
