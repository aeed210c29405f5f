/*
 * Waits for taps and, for each tap, builds a SceneContentLambda from the view model, 6 and the
 * state, then calls it with the tap position, until cancelled.
 */
package app.ui

import app.crop.CropViewModel
import app.crop.ImportViewState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.ViewStateCollector(viewModel: CropViewModel, state: MutableState<ImportViewState>){
    detectTapGestures(onTap = { SceneContentLambda(viewModel, 6, state)(it) })
}
