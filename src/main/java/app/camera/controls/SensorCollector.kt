package app.camera.controls

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputScope
import app.camera.MutableState
import app.ui.StateSetter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The zoom button's pointer input: a long press runs StateSetter kind 9, which sets state to true
 * and so opens the zoom mode dialog. The button's own click sits inside this modifier and takes the
 * press first, so the press is watched on the Initial pass, and after a long press the release is
 * kept from the button (the mode does not toggle).
 */
class ModeButtonGestures(private val state: MutableState, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend {
            (scope as PointerInputScope).awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                try {
                    withTimeout(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(PointerEventPass.Initial) }
                } catch (e: PointerEventTimeoutCancellationException) {
                    StateSetter(state, 9).invoke(down.position)
                    waitForUpOrCancellation(PointerEventPass.Initial)?.consume()
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
