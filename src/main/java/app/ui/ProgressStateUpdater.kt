package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import app.crop.CropUiState
import app.crop.CropViewModel
import app.crop.copy

/**
 * Shows the unfiltered image while a pointer is pressed
 * and the filtered one again once it is released.
 *
 * @param viewModel The view model
 */
suspend fun AwaitPointerEventScope.ProgressStateUpdater(viewModel: CropViewModel){
    // This loop never returns and ends only when its coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val state = viewModel.uiState
        val currentState = state.value
        // Only Press and Release matter; every other event type is ignored. A state that is not a
        // CropUiState is left untouched.
        when (event.type) {
            PointerEventType.Press -> {
                if (currentState is CropUiState) {
                    // copy keeps every other field of the current state.
                    state.value = currentState.copy(showUnfiltered = true)
                }
            } PointerEventType.Release -> {
                if (currentState is CropUiState) {
                    state.value = currentState.copy(showUnfiltered = false)
                }
            }
        }
    }
}
