/*
 * Error state holding a required message, an optional IntentSender and an optional URI of the
 * image that failed. Equality compares all three null-safely, and hashing gives a null optional
 * field the value 0.
 */
package app.crop;

import android.content.IntentSender;
import android.net.Uri;

public final class ErrorState extends CropState {

    public final String message;
    public final IntentSender recoverableAction;
    public final Uri failedImageUri;

    public ErrorState(String message, IntentSender intentSender, Uri uri) {
        super();
        // Only message is checked for null; recoverableAction and failedImageUri may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.recoverableAction = intentSender;
        this.failedImageUri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }

        ErrorState errorState = (ErrorState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recoverableAction, errorState.recoverableAction)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.failedImageUri, errorState.failedImageUri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash folds message, action and URI as ((m*31 + a)*31) + u, using 0 for a null part; with
        // both optional fields null it reduces to m*961.
        int n = this.message.hashCode() * 31;
        IntentSender intentSender = this.recoverableAction;

        int hashCode2;
        if (intentSender == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = intentSender.hashCode();
        }

        int hashCode3 = (hashCode2 + n) * 31;
        Uri uri = this.failedImageUri;

        int hashCode4;
        if (uri != null) {
            hashCode4 = uri.hashCode();
        } else {
            hashCode4 = 0;
        }
        return hashCode3 + hashCode4;
    }

    public final String toString() {
        // Printed as Error(...), the same prefix that LoadError's toString uses.
        return "Error(message=" + this.message + ", recoverableAction=" + this.recoverableAction + ", failedImageUri=" + this.failedImageUri + ")";
    }
}
