/*
 * Event carrying the bitmap produced by a crop together with the URI of its source image; both
 * must be non-null at construction, and equality and hashing cover both.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropComplete extends CropEvent {

    public final Bitmap resultBitmap;
    public final Uri imageUri;

    public CropComplete(Bitmap bitmap, Uri uri) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "resultBitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "imageUri");
        this.resultBitmap = bitmap;
        this.imageUri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CropComplete)) {
            return false;
        }

        CropComplete cropComplete = (CropComplete) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resultBitmap, cropComplete.resultBitmap)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.imageUri, cropComplete.imageUri);
    }

    public final int hashCode() {
        // Hash is resultBitmap.hashCode()*31 + imageUri.hashCode(), built from the same two fields
        // that equals compares, so equal events hash alike.
        return this.imageUri.hashCode() + (this.resultBitmap.hashCode() * 31);
    }

    public final String toString() {
        return "CropComplete(resultBitmap=" + this.resultBitmap + ", imageUri=" + this.imageUri + ")";
    }
}
