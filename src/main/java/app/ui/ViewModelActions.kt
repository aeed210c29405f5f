/*
 * Each instance serves one button, with kind fixed at construction. invoke reads the view model's
 * uiState at call time, so the action always works on the latest state.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.crop.CropUiState
import app.crop.CropViewModel
import app.crop.SaveImageAction
import kotlinx.coroutines.launch

/**
 * The single import's tool buttons: 0 shows or hides the grain slider, 1 flips the white border, any other
 * kind saves the image with its look into the gallery. 1 and 2 do nothing outside CropUiState.
 */
class ViewModelActions(private val viewModel: CropViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.toggleGrain()
            1 -> {
                val uiState = viewModel.uiState.value as? CropUiState ?: return
                // Mask 1919 replaces only addBorder.
                viewModel.uiState.value = CropUiState.`copy$default`(uiState, null, null, null, false, false, 0f, !uiState.addBorder,
                    0f, false, 0f, 1919)
            }
            else -> {
                val uiState = viewModel.uiState.value as? CropUiState ?: return
                // The save gets the state read at click time and runs in viewModelScope, so it is
                // cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { SaveImageAction(viewModel, uiState)(this) }
            }
        }
    }
}
