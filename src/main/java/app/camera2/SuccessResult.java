/*
 * A CameraResult for a saved photo, keyed only by savedUri. Its text always reports a fixed
 * save-location message and a null unfiltered URI.
 */
package app.camera2;

import android.net.Uri;

/**
 * Success-state data class for the CameraResult result system.
 */
public final class SuccessResult extends CameraResult {
    public final Uri savedUri;

    public SuccessResult(Uri savedUri) {
        this.savedUri = savedUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SuccessResult) {
                SuccessResult that = (SuccessResult) o;
                that.getClass();
                // Equality rests on savedUri alone, which is the class's only field.
                if (savedUri.equals(that.savedUri)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int message = 766834642;
        // A fixed constant is added to savedUri's hash, and the sum is multiplied by 31.
        return 31 * (message + savedUri.hashCode());
    }

    @Override
    public String toString() {
        return "Success(message=Photo saved to DCIM/65x24 Film Camera, savedUri=" + savedUri + ", unfilteredUri=" + null + ')';
    }
}
