/*
 * State holding the URI of a saved photo. Equality and hashing depend only on savedUri, and
 * toString reports a fixed success message with unfilteredUri always null.
 */
package app.crop;

import android.net.Uri;

public final class SaveComplete extends ImportViewState {
    public final Uri savedUri;

    public SaveComplete(Uri savedUri) {
        this.savedUri = savedUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveComplete)) {
            return false;
        }
        SaveComplete saveComplete = (SaveComplete) other;
        return this.savedUri.equals(saveComplete.savedUri);
    }

    @Override
    public int hashCode() {
        return (this.savedUri.hashCode() - 224181678) * 31;
    }

    @Override
    public String toString() {
        return "SaveComplete(message=Photo saved successfully, savedUri=" + this.savedUri + ", unfilteredUri=null)";
    }
}
