/*
 * Crop event holding a loaded image: its URI, an optional preview bitmap, the selected aspect
 * ratio, a crop rectangle and a processing flag. copy$default derives a new event in which only
 * the aspect ratio, the crop rectangle and the flag can change, while the URI and the preview are
 * carried over. hashCode treats a null bitmap or rectangle as 0.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import c0.d_2;
import intrinsics.KotlinIntrinsics;

public final class ImageLoaded extends CropEvent {
    public final boolean isProcessing;
    public final Uri imageUri;
    public final Bitmap previewBitmap;
    public final AspectRatio selectedAspectRatio;
    public final d_2 cropRect;

    /**
     * Only imageUri and selectedAspectRatio are null-checked; previewBitmap and cropRect are
     * stored unchecked.
     */
    public ImageLoaded(Uri imageUri, Bitmap previewBitmap, AspectRatio selectedAspectRatio, d_2 cropRect, boolean isProcessing) {
        super();
        KotlinIntrinsics.checkNotNullParameter(imageUri, "imageUri");
        KotlinIntrinsics.checkNotNullParameter(selectedAspectRatio, "selectedAspectRatio");
        this.imageUri = imageUri;
        this.previewBitmap = previewBitmap;
        this.selectedAspectRatio = selectedAspectRatio;
        this.cropRect = cropRect;
        this.isProcessing = isProcessing;
    }

    // Each set bit in mask keeps the current value of that field instead of the given one.
    public static ImageLoaded copy$default(ImageLoaded imageLoaded, AspectRatio aspectRatio, d_2 cropRect, boolean isProcessing, int mask) {
        // Bits 1 and 2 are ignored because imageUri and previewBitmap always come from the source.
        // Bit 4 keeps selectedAspectRatio, bit 8 keeps cropRect and bit 16 keeps isProcessing.
        // Example: mask 24 keeps cropRect and isProcessing and replaces only the aspect ratio.
        Uri imageUri = imageLoaded.imageUri;
        Bitmap previewBitmap = imageLoaded.previewBitmap;
        AspectRatio selectedAspectRatio = (mask & 4) != 0 ? imageLoaded.selectedAspectRatio : aspectRatio;
        d_2 newCropRect = (mask & 8) != 0 ? imageLoaded.cropRect : cropRect;
        boolean newIsProcessing = (mask & 16) != 0 ? imageLoaded.isProcessing : isProcessing;
        KotlinIntrinsics.checkNotNullParameter(imageUri, "imageUri");
        KotlinIntrinsics.checkNotNullParameter(selectedAspectRatio, "selectedAspectRatio");
        return new ImageLoaded(imageUri, previewBitmap, selectedAspectRatio, newCropRect, newIsProcessing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaded)) {
            return false;
        }
        ImageLoaded imageLoaded = (ImageLoaded) other;
        // selectedAspectRatio is an enum constant, so identity comparison with == is enough.
        return KotlinIntrinsics.areEqual(this.imageUri, imageLoaded.imageUri) && KotlinIntrinsics.areEqual(this.previewBitmap, imageLoaded.previewBitmap) && this.selectedAspectRatio == imageLoaded.selectedAspectRatio && KotlinIntrinsics.areEqual(this.cropRect, imageLoaded.cropRect) && this.isProcessing == imageLoaded.isProcessing;
    }

    @Override
    public int hashCode() {
        int hashOfUri = this.imageUri.hashCode() * 31;
        Bitmap previewBitmap = this.previewBitmap;
        int hashWithPreviewBitmap = (hashOfUri + (previewBitmap == null ? 0 : previewBitmap.hashCode())) * 31;
        int hashWithAspectRatio = (this.selectedAspectRatio.hashCode() + hashWithPreviewBitmap) * 31;
        d_2 cropRect = this.cropRect;
        int hashWithCropRect = (hashWithAspectRatio + (cropRect != null ? cropRect.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isProcessing) + hashWithCropRect;
    }

    @Override
    public String toString() {
        return "Success(imageUri=" + this.imageUri + ", previewBitmap=" + this.previewBitmap + ", selectedAspectRatio=" + this.selectedAspectRatio + ", cropRect=" + this.cropRect
                + ", isProcessing=" + this.isProcessing + ")";
    }
}
