/*
 * Runs the type-0 ViewModelUpdater against each value of the view model's tier flow, started
 * through LensListCoroutine.
 */
package app.camera2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun CameraViewModel.loadLensList() {
    // Each tier emission refreshes gridOptions and replaces a selected preset whose tier is
    // locked.
    proFeatureViewModel.tier.collect(ViewModelUpdater(this, 0))
}

/** Launched by the view model when it is built (see loadLensList). */
class LensListCoroutine(private val viewModel: CameraViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.loadLensList() }.startCoroutineUninterceptedOrReturn(completion)
}
