/*
 * Feeds each value of activeCameraFlow into the type-1 ViewModelUpdater, which rebuilds the zoom
 * stops and shutter speeds and resets zoom to the lens minimum.
 */
package app.camera2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun CameraViewModel.loadZoomRatios() {
    activeCameraFlow.collect(ViewModelUpdater(this, 1))
}

/** Launched by the view model when it is built (see loadZoomRatios). */
class ZoomRatioCoroutine(private val viewModel: CameraViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts loadZoomRatios on the caller's thread without a dispatcher hop, and returns
     * COROUTINE_SUSPENDED once collection suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.loadZoomRatios() }.startCoroutineUninterceptedOrReturn(completion)
}
