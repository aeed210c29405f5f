package app.camera.controls

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.camera.MutableState
import app.ui.StateSetter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The zoom button's pointer input: a long press runs StateSetter kind 9, which sets state to true
 * and so opens the zoom mode dialog.
 */
class ModeButtonGestures(private val state: MutableState, completion: Continuation<Unit>?) : r3.e_2 {
    override fun h(scope: Any?, completion: Any?): Any? =
        suspend { (scope as PointerInputScope).detectTapGestures(onLongPress = { StateSetter(state, 9).invoke(it) }) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
