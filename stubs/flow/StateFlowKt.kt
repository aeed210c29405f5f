package flow

/** Placeholder name for kotlinx.coroutines.flow.StateFlowKt: createStateFlow = MutableStateFlow(value). */
object StateFlowKt {
    @JvmStatic
    fun createStateFlow(value: Any?): MutableStateFlow =
        object : MutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(value) {}
}
