/*
 * Immutable outcome of a save: a required message and two nullable URIs, one for the saved image
 * and one for the unfiltered image.
 */
package app.camera2;

import android.net.Uri;
import intrinsics.KotlinIntrinsics;

/** Result of saving an image. */
public final class SaveResult {
    public final String message;
    public final Uri savedImageUri;
    public final Uri unfilteredImageUri;

    /**
     * Arguments come in a different order from the fields: the second URI parameter becomes
     * unfilteredImageUri and the message comes last, so swapping the two URIs at a call site is
     * not caught by the compiler.
     */
    public SaveResult(Uri savedImageUri, Uri uri, String message) {
        // message must be non-null, and hashCode relies on that.
        KotlinIntrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.savedImageUri = savedImageUri;
        this.unfilteredImageUri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaveResult)) return false;
        SaveResult that = (SaveResult) o;
        return KotlinIntrinsics.areEqual(message, that.message) &&
                KotlinIntrinsics.areEqual(savedImageUri, that.savedImageUri) &&
                KotlinIntrinsics.areEqual(unfilteredImageUri, that.unfilteredImageUri);
    }

    @Override
    public int hashCode() {
        // Either URI may be null and then counts as 0.
        return 31 * (31 * message.hashCode() + (savedImageUri == null ? 0 : savedImageUri.hashCode())) + (unfilteredImageUri == null ? 0 : unfilteredImageUri.hashCode());
    }

    @Override
    public String toString() {
        return "SaveResult(message=" + message + ", savedImageUri=" + savedImageUri + ", unfilteredImageUri=" + unfilteredImageUri + ')';
    }
}
