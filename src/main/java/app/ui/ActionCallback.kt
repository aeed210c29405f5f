/*
 * Runs one of four UI actions, chosen by the integer kind and applied to arg1 and arg2, which are
 * cast to the types that kind expects. Kinds 0 and 2 clamp a grain value and store it for the
 * current preset, kind 1 copies text to the clipboard, and any other kind resets the crop view
 * model and opens an image picker. If the arguments don't match the kind, the cast throws a
 * ClassCastException when the action is invoked.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.crop.CropViewModel
import app.crop.BatchImportViewModel
import app.crop.Success
import app.crop.CropUiState
import app.crop.GrainIntensityUpdater
import kotlinx.coroutines.launch

class ActionCallback(val arg1: Any, val kind: Int, val arg2: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = arg1 as BatchImportViewModel
                val currentGrain = arg2 as MutableState<Float>
                // The slider value is clamped before it is stored, for example 104.5 becomes 100
                // and -3 becomes 0.
                val clamped = currentGrain.value.coerceIn(0f, 100f)
                val state = viewModel.state.value
                // Only a Success state is updated. Any other state leaves both the UI state and
                // the stored preference unchanged.
                if (state is Success) {
                    val preset = state.selectedPreset
                    viewModel.state.value = Success.copy(state, null, null, clamped, false, false, 55)  // Update UI state
                    viewModel.grainIntensityPrefs.setIntensity(preset.id, clamped)  // Persist
                    Log.d("BatchImportViewModel", "Set grain intensity to $clamped for preset ${preset.name}")
                }
            }
            1 -> {
                val ctx = arg1 as Context
                val info = arg2 as String
                val clipboard =
                    ctx.getSystemService(Context.CLIPBOARD_SERVICE) as
                            ClipboardManager

                val clip = ClipData.newPlainText("Camera Info", info)

                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, "Camera info copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val viewModel = arg1 as CropViewModel
                val currentGrain = arg2 as MutableState<Float>
                val clamped = currentGrain.value.coerceIn(0f, 100f)
                val state = viewModel.uiState.value
                // If the clamped value equals the current grainIntensity, nothing is written and
                // no update coroutine starts, so a drag that ends where it began does nothing.
                if (state is CropUiState && clamped != state.grainIntensity) {
                    viewModel.grainIntensityPrefs.setIntensity(state.currentPreset.id, clamped)
                    // The preference is written synchronously before this launch. The update runs
                    // in viewModelScope, so clearing the view model cancels it.
                    viewModel.viewModelScope.launch { GrainIntensityUpdater(viewModel, state, clamped).update() }
                }
            }
            else -> {
                val viewModel = arg1 as CropViewModel
                val launcher = arg2 as ActivityResultLauncher<String>
                // The crop state is cleared before the picker opens, so a newly picked image
                // starts from a fresh state.
                viewModel.reset()
                launcher.launch("image/*")
            }
        }
    }
}
