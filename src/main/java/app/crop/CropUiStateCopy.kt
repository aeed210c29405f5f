package app.crop

import android.graphics.Bitmap
import app.color.FilmPreset

/** Kotlin's copy of CropUiState: the named fields change, the rest (and imageUri) stay. */
internal fun CropUiState.copy(
    currentPreset: FilmPreset = this.currentPreset,
    previewBitmap: Bitmap? = this.previewBitmap,
    unfilteredPreviewBitmap: Bitmap? = this.unfilteredPreviewBitmap,
    showUnfiltered: Boolean = this.showUnfiltered,
    isProcessing: Boolean = this.isProcessing,
    saveProgress: Float = this.saveProgress,
    addBorder: Boolean = this.addBorder,
    evValue: Float = this.evValue,
    showGrainSlider: Boolean = this.showGrainSlider,
    grainIntensity: Float = this.grainIntensity,
) = CropUiState(imageUri, currentPreset, previewBitmap, unfilteredPreviewBitmap, showUnfiltered, isProcessing,
    saveProgress, addBorder, evValue, showGrainSlider, grainIntensity)
