/*
 * Saves the edited image. It marks the given state as processing with zero progress, then runs
 * ImageSaveTask on the IO dispatcher with the state's uri, preset, border flag, EV and grain. The
 * resulting CameraResult is mapped to this package's states. On success, the saved uri is
 * registered with the gallery view model under the preset id and SaveComplete is published. A
 * camera2 ErrorResult may first launch its recoverable action before its message is published.
 */
package app.crop

import android.content.Intent
import app.camera2.CameraResult
import app.camera2.ImageSaveTask
import app.camera2.SuccessResult
import app.ui.PresetPickerCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles saving the edited image to storage
 */
internal class SaveImageAction(
    private val viewModel: CropViewModel,
    private val state: CropUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        
        try {
            uiState.value = state.copy(
                isProcessing = true,
                saveProgress = 0f
            )
                        // Background-thread bitmap processing
            val saveResult = withContext(Dispatchers.IO) {
                ImageSaveTask(PresetPickerCallback(viewModel), viewModel.bitmapLoader, state.imageUri, state.currentPreset,
                    state.addBorder, state.evValue, state.grainIntensity, null).o(Unit) as CameraResult
            }
            
            when (saveResult) {
                is SuccessResult -> {
                    // Process and save the image using gallery view model
                    viewModel.galleryViewModel.addImage(saveResult.savedUri, null, state.currentPreset.id)
                    uiState.value = app.crop.SaveComplete(saveResult.savedUri)
                }
                is app.camera2.ErrorResult -> {
                    // A write the user must allow opens the system's request for it; the message is
                    // rewrapped in this package's ErrorResult.
                    saveResult.recoverableAction?.let {
                        viewModel.getApplication<android.app.Application>()
                            .startIntentSender(it, null, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_NEW_TASK, 0)
                    }
                    uiState.value = ErrorResult(saveResult.message)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception replaces the whole state with an error carrying the exception's
            // message.
            uiState.value = ErrorResult("Failed to save image: ${e.message}")
        }
    }
}
