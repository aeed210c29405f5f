/*
 * Watches a Compose state with snapshotFlow and passes each emitted value to a RepositoryRequest
 * collector built from the image request and the view model. The class wraps this suspend function
 * as a two-argument function object. Its invoke ignores the first argument, takes the second as
 * the continuation, and starts the block directly on it, returning either its result or the
 * suspension marker.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.crop.CropViewModel2
import app.crop.ImageLoaded
import app.permission.FlagSetter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun CollectRepositoryFlowJob(
    state: MutableState<*>,
    request: ImageLoaded,
    repository: CropViewModel2
){
    val flow = snapshotFlow(FlagSetter(state, 4) as () -> Any?)
    // snapshotFlow never completes, so this collect keeps suspending until the calling coroutine
    // is cancelled.
    flow.collect(RepositoryRequest(request, 4, repository))
}

/** The LaunchedEffect block that runs [CollectRepositoryFlowJob] with the crop screen's state. */
@Suppress("UNCHECKED_CAST")
class CollectRepositoryFlowJob(
    private val state: L.V_2,
    private val request: ImageLoaded,
    private val repository: CropViewModel2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val block: suspend () -> Unit = { CollectRepositoryFlowJob(state.real as MutableState<*>, request, repository) }
        return block.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }
}
