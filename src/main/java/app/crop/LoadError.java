/*
 * Event reporting a failed load with a required message; equality and hashing depend on the
 * message alone.
 */
package app.crop;

public final class LoadError extends CropEvent {

    public final String message;

    public LoadError(String message) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LoadError)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((LoadError) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The printed prefix is Error(, the same one ErrorState uses, so log lines from the two
        // classes read alike.
        StringBuilder sb = new StringBuilder("Error(message=");
        return B1.d_2.p(sb, this.message, ')');
    }
}
