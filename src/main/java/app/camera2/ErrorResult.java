/*
 * A CameraResult carrying a required message and an optional IntentSender, and the one-argument
 * constructor leaves the action null.
 */
package app.camera2;

import android.content.IntentSender;
import intrinsics.KotlinIntrinsics;

/** Error outcome of a camera operation, with an optional recoverable action. */
public final class ErrorResult extends CameraResult {
    public final String message;
    public final IntentSender recoverableAction;

    public ErrorResult(String message, IntentSender recoverableAction) {
        super();
        // Rejects a null message up front, which is what lets hashCode call message.hashCode()
        // without a null check.
        KotlinIntrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.recoverableAction = recoverableAction;
    }

    public ErrorResult(String message) {
        this(message, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult)) return false;
        ErrorResult that = (ErrorResult) o;
        return KotlinIntrinsics.areEqual(message, that.message) &&
                KotlinIntrinsics.areEqual(recoverableAction, that.recoverableAction);
    }

    @Override
    public int hashCode() {
        // A missing action adds 0, so two errors with the same message and no action hash alike.
        return 31 * message.hashCode() + (recoverableAction == null ? 0 : recoverableAction.hashCode());
    }

    @Override
    public String toString() {
        // Prints as Error(...) rather than under the class name.
        return "Error(message=" + message + ", recoverableAction=" + recoverableAction + ')';
    }
}
