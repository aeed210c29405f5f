/*
 * Rebuilds VignetteParameters from a Parcel by reading three floats in write order and passing
 * them through the validating constructor.
 */
package app.color;

import android.os.Parcel;
import android.os.Parcelable;

public final class VignetteParametersCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VignetteParameters(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of nulls of the requested size.
        return new VignetteParameters[size];
    }
}
