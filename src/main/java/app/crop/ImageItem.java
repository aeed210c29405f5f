/*
 * One selected image: its required URI plus an optional preview bitmap. It has value equality and
 * a printed form that also reports a processing flag fixed at false.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageItem {

    public final Bitmap previewBitmap;
    public final Uri uri;

    public ImageItem(Bitmap previewBitmap, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.previewBitmap = previewBitmap;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ImageItem) {
            ImageItem that = (ImageItem) other;

            // The URI is compared first; only when the URIs match are the previews compared,
            // through previewBitmap's own equals.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.uri, that.uri)) {

                if (!this.previewBitmap.equals(that.previewBitmap)) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computed as ((uri*31 + preview)*31) + 1237, where 1237 is Boolean.hashCode(false).
        int n = this.uri.hashCode() * 31;
        int hashCode = this.previewBitmap.hashCode();

        // The processing flag is always false
        return Boolean.hashCode(false) + ((hashCode + n) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageItem(uri=");
        sb.append(this.uri);
        sb.append(", previewBitmap=");
        sb.append(this.previewBitmap);
        sb.append(", isProcessing=");

        return sb.append(false).append(')').toString();
    }
}
