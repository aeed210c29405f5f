/*
 * Feeds each selected film preset into the type-2 ViewModelUpdater, which sets isoValue from the
 * repository's stored intensity for that preset id.
 */
package app.camera2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun CameraViewModel.loadZoomLevels() {
    // Collection holds the calling coroutine for as long as the flow keeps emitting.
    selectedPreset.collect(ViewModelUpdater(this, 2))
}

/** Launched by the view model when it is built (see loadZoomLevels). */
class ZoomLevelCoroutine(private val viewModel: CameraViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.loadZoomLevels() }.startCoroutineUninterceptedOrReturn(completion)
}
