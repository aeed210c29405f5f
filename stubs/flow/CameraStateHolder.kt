package flow

import kotlinx.coroutines.flow.StateFlow

/** Placeholder name for kotlinx.coroutines.flow.ReadonlyStateFlow (the asStateFlow() view of a flow). */
class CameraStateHolder(@JvmField val flow: StateFlow<Any?>) : StateFlow<Any?> by flow
