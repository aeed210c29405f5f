/*
 * Error state carrying a non-null message. Two errors are equal exactly when their messages are,
 * and the hash is the message's hash, so repeating the same error text produces an equal state.
 */
package app.crop;

import app.photo.ComposerUtilsKt;
import intrinsics.KotlinIntrinsics;

public final class ErrorResult extends ImportViewState {
    public final String message;

    public ErrorResult(String message) {
        super();
        KotlinIntrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        return KotlinIntrinsics.areEqual(this.message, errorResult.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return ComposerUtilsKt.finishString(new StringBuilder("Error(message="), this.message, ')');
    }
}
