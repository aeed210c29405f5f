package E3

import kotlinx.coroutines.flow.StateFlow

/** Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (the asStateFlow() view; f = the wrapped flow). */
class t(@JvmField val f: StateFlow<Any?>) : StateFlow<Any?> by f
