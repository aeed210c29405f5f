/*
 * Runs ProgressStateUpdater's endless press and release loop inside one pointer-event scope.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.crop.CropViewModel

suspend fun PointerInputScope.LaunchProgressJob(viewModel: CropViewModel) {
    awaitPointerEventScope {
        ProgressStateUpdater(viewModel)
    }
}
