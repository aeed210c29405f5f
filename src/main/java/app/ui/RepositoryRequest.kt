/*
 * emit reads viewModel.mutableState afresh for each value, so every rectangle is copied into the
 * latest ImageLoaded state rather than into one fixed at construction.
 */
package app.ui

import app.crop.CropViewModel2
import app.crop.ImageLoaded
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the crop screen's rectangle (kind 4): each one the user drags is written into the view model's
 * loaded image, so applying the crop uses it. Outside ImageLoaded it is dropped.
 */
class RepositoryRequest(
    private val request: ImageLoaded,
    private val kind: Int,
    private val viewModel: CropViewModel2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // value must be a c0.d_2 or null, or the cast throws.
        val current = viewModel.mutableState.value as? ImageLoaded ?: return
        // Mask 20 keeps the ratio and the processing flag.
        viewModel.mutableState.value = ImageLoaded.`copy$default`(current, null, value as c0.d_2?, false, 20)
    }
}
