/*
 * Immutable snapshot of the loaded-photo screen: source URI, film preset, filtered and unfiltered
 * previews, exposure, border, grain and save progress. A change never alters an instance;
 * copy$default builds a new one in which mask bits choose which fields keep their old value, and
 * the result is set on CropViewModel's state flow, as toggleGrain and SaveProgressUpdate do.
 * equals and hashCode cover all eleven fields, so a StateFlow given a copy with identical values
 * treats it as no change.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import app.color.FilmPreset;
import app.photo.ComposerUtilsKt;
import intrinsics.KotlinIntrinsics;

public final class CropUiState extends ImportViewState {
    public final FilmPreset currentPreset;
    public final float evValue;
    public final boolean addBorder;
    public final boolean isProcessing;
    public final Uri imageUri;
    public final Bitmap previewBitmap;
    public final Bitmap unfilteredPreviewBitmap;
    public final boolean showUnfiltered;
    public final float saveProgress;
    public final boolean showGrainSlider;
    public final float grainIntensity;

    /**
     * Starting-state constructor: showUnfiltered, isProcessing, addBorder and showGrainSlider
     * start false, saveProgress starts at 0 and evValue at -1.0. Bit 1024 of mask discards the
     * given grainIntensity and uses 100 instead; for example, mask 1024 with grainIntensity 40
     * yields 100, while mask 0 keeps 40.
     */
    public CropUiState(Uri uri, FilmPreset filmPreset, Bitmap previewBitmap, Bitmap unfilteredPreviewBitmap, float grainIntensity, int mask) {
        this(uri, filmPreset, previewBitmap, unfilteredPreviewBitmap, false, false, 0.0f, false, -1.0f, false, (mask & 1024) != 0 ? 100.0f : grainIntensity);
    }

    /**
     * Only imageUri and currentPreset are null-checked; both bitmaps are stored unchecked, and
     * equals and hashCode accept them as null.
     */
    public CropUiState(Uri imageUri, FilmPreset currentPreset, Bitmap previewBitmap, Bitmap unfilteredPreviewBitmap, boolean showUnfiltered, boolean isProcessing, float saveProgress, boolean addBorder, float evValue, boolean showGrainSlider, float grainIntensity) {
        super();
        KotlinIntrinsics.checkNotNullParameter(imageUri, "imageUri");
        KotlinIntrinsics.checkNotNullParameter(currentPreset, "currentPreset");
        this.imageUri = imageUri;
        this.currentPreset = currentPreset;
        this.previewBitmap = previewBitmap;
        this.unfilteredPreviewBitmap = unfilteredPreviewBitmap;
        this.showUnfiltered = showUnfiltered;
        this.isProcessing = isProcessing;
        this.saveProgress = saveProgress;
        this.addBorder = addBorder;
        this.evValue = evValue;
        this.showGrainSlider = showGrainSlider;
        this.grainIntensity = grainIntensity;
    }

    // Each set bit in mask keeps the current value of that field instead of the given one.
    public static CropUiState copy$default(CropUiState cropUiState, FilmPreset filmPreset, Bitmap previewBitmap, Bitmap unfilteredPreviewBitmap, boolean showUnfiltered, boolean isProcessing, float saveProgress, boolean addBorder, float evValue, boolean showGrainSlider, float grainIntensity, int mask) {
        // imageUri is always taken from the source, so bit 1 of mask has no effect. Bits 2 to 1024
        // map in order to currentPreset, previewBitmap, unfilteredPreviewBitmap, showUnfiltered,
        // isProcessing, saveProgress, addBorder, evValue, showGrainSlider and grainIntensity.
        // Example: to change only evValue, pass 2047 minus 256, that is 1791.
        Uri uri = cropUiState.imageUri;
        if ((mask & 2) != 0) {
            filmPreset = cropUiState.currentPreset;
        }
        FilmPreset currentPreset = filmPreset;
        if ((mask & 4) != 0) {
            previewBitmap = cropUiState.previewBitmap;
        }
        Bitmap newPreviewBitmap = previewBitmap;
        if ((mask & 8) != 0) {
            unfilteredPreviewBitmap = cropUiState.unfilteredPreviewBitmap;
        }
        Bitmap newUnfilteredPreviewBitmap = unfilteredPreviewBitmap;
        if ((mask & 16) != 0) {
            showUnfiltered = cropUiState.showUnfiltered;
        }
        boolean newShowUnfiltered = showUnfiltered;
        if ((mask & 32) != 0) {
            isProcessing = cropUiState.isProcessing;
        }
        boolean newIsProcessing = isProcessing;
        float newSaveProgress = (mask & 64) != 0 ? cropUiState.saveProgress : saveProgress;
        boolean newAddBorder = (mask & 128) != 0 ? cropUiState.addBorder : addBorder;
        float newEvValue = (mask & 256) != 0 ? cropUiState.evValue : evValue;
        boolean newShowGrainSlider = (mask & 512) != 0 ? cropUiState.showGrainSlider : showGrainSlider;
        float newGrainIntensity = (mask & 1024) != 0 ? cropUiState.grainIntensity : grainIntensity;
        KotlinIntrinsics.checkNotNullParameter(uri, "imageUri");
        KotlinIntrinsics.checkNotNullParameter(currentPreset, "currentPreset");
        return new CropUiState(uri, currentPreset, newPreviewBitmap, newUnfilteredPreviewBitmap, newShowUnfiltered, newIsProcessing, newSaveProgress, newAddBorder, newEvValue, newShowGrainSlider, newGrainIntensity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropUiState)) {
            return false;
        }
        CropUiState cropUiState = (CropUiState) other;
        // Floats use Float.compare, so two NaN values count as equal and 0.0 differs from -0.0.
        // The bitmaps and the preset are compared through KotlinIntrinsics.areEqual.
        return KotlinIntrinsics.areEqual(this.imageUri, cropUiState.imageUri) && KotlinIntrinsics.areEqual(this.currentPreset, cropUiState.currentPreset) && KotlinIntrinsics.areEqual(this.previewBitmap, cropUiState.previewBitmap) && KotlinIntrinsics.areEqual(this.unfilteredPreviewBitmap, cropUiState.unfilteredPreviewBitmap) && this.showUnfiltered == cropUiState.showUnfiltered && this.isProcessing == cropUiState.isProcessing && Float.compare(this.saveProgress, cropUiState.saveProgress) == 0 && this.addBorder == cropUiState.addBorder && Float.compare(this.evValue, cropUiState.evValue) == 0 && this.showGrainSlider == cropUiState.showGrainSlider && Float.compare(this.grainIntensity, cropUiState.grainIntensity) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31. A null bitmap
        // contributes 0, the booleans and floats are mixed in through the ComposerUtilsKt helpers,
        // and grainIntensity is added last.
        int hashOfUri = (this.currentPreset.hashCode() + (this.imageUri.hashCode() * 31)) * 31;
        Bitmap previewBitmap = this.previewBitmap;
        int hashOfCurrentPresetWithImageUri = (hashOfUri + (previewBitmap == null ? 0 : previewBitmap.hashCode())) * 31;
        Bitmap unfilteredPreviewBitmap = this.unfilteredPreviewBitmap;
        return Float.hashCode(this.grainIntensity) + ComposerUtilsKt.hashBoolean(ComposerUtilsKt.hashFloat(this.evValue, ComposerUtilsKt.hashBoolean(ComposerUtilsKt.hashFloat(this.saveProgress, ComposerUtilsKt.hashBoolean(ComposerUtilsKt.hashBoolean((hashOfCurrentPresetWithImageUri + (unfilteredPreviewBitmap != null ? unfilteredPreviewBitmap.hashCode() : 0)) * 31, 31, this.showUnfiltered), 31, this.isProcessing), 31), 31, this.addBorder), 31), 31, this.showGrainSlider);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(imageUri=");
        sb.append(this.imageUri);
        sb.append(", currentPreset=");
        sb.append(this.currentPreset);
        sb.append(", previewBitmap=");
        sb.append(this.previewBitmap);
        sb.append(", unfilteredPreviewBitmap=");
        sb.append(this.unfilteredPreviewBitmap);
        sb.append(", showUnfiltered=");
        sb.append(this.showUnfiltered);
        sb.append(", isProcessing=");
        sb.append(this.isProcessing);
        sb.append(", saveProgress=");
        sb.append(this.saveProgress);
        sb.append(", addBorder=");
        sb.append(this.addBorder);
        sb.append(", evValue=");
        sb.append(this.evValue);
        sb.append(", showGrainSlider=");
        sb.append(this.showGrainSlider);
        sb.append(", grainIntensity=");
        sb.append(this.grainIntensity);
        sb.append(')');
        return sb.toString();
    }
}
