/*
 * Immutable bundle of one captured frame's bytes, the settings used to process it, and two
 * callbacks. On success onComplete receives the saved and unfiltered image URIs, and on failure
 * onError receives a text message, as NotifyImageSaved and NotifyProcessingFailed show. equals,
 * hashCode and toString are written out by hand over the fields.
 */
package app.camera2;

import android.location.Location;
import app.color.FilmPreset;
import intrinsics.KotlinIntrinsics;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * Everything needed to process a single captured frame.
 */
public final class ProcessingTask {
    public final byte[] imageBytes;
    public final FilmPreset preset;
    public final Location location;
    public final boolean isPortrait;
    public final boolean isUpsideDown;
    public final boolean addBorder;
    public final Long shutterSpeed;
    public final Float grainIntensity;
    public final ActionDispatcher onComplete;
    public final Function1<Object, Object> onError;

    public ProcessingTask(byte[] imageBytes, FilmPreset preset, Location location, boolean isPortrait, boolean isUpsideDown,
                          boolean addBorder, Long shutterSpeed, Float grainIntensity,
                          ActionDispatcher onComplete, Function1<Object, Object> onError) {
        // Only preset is null-checked here. location, shutterSpeed and grainIntensity may be null,
        // and hashCode counts them as 0.
        KotlinIntrinsics.checkNotNullParameter(preset, "preset");
        this.imageBytes = imageBytes;
        this.preset = preset;
        this.location = location;
        this.isPortrait = isPortrait;
        this.isUpsideDown = isUpsideDown;
        this.addBorder = addBorder;
        this.shutterSpeed = shutterSpeed;
        this.grainIntensity = grainIntensity;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProcessingTask)) return false;
        ProcessingTask that = (ProcessingTask) o;
        // The callbacks are compared with their own equals, while the nullable fields go through
        // areEqual.
        return imageBytes.equals(that.imageBytes) &&
                KotlinIntrinsics.areEqual(preset, that.preset) &&
                KotlinIntrinsics.areEqual(location, that.location) &&
                isPortrait == that.isPortrait &&
                isUpsideDown == that.isUpsideDown &&
                addBorder == that.addBorder &&
                KotlinIntrinsics.areEqual(shutterSpeed, that.shutterSpeed) &&
                KotlinIntrinsics.areEqual(grainIntensity, that.grainIntensity) &&
                onComplete.equals(that.onComplete) &&
                onError.equals(that.onError);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the bytes by content, and each further field is folded in with
        // factor 31 in declaration order.
        int result = Arrays.hashCode(imageBytes);
        result = 31 * result + preset.hashCode();
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + Boolean.hashCode(isPortrait);
        result = 31 * result + Boolean.hashCode(isUpsideDown);
        result = 31 * result + Boolean.hashCode(addBorder);
        result = 31 * result + (shutterSpeed == null ? 0 : shutterSpeed.hashCode());
        // A constant 100 is folded in between shutterSpeed and grainIntensity, matching the
        // iso=100 that toString prints, although there is no iso field.
        result = 31 * result + 100;
        result = 31 * result + (grainIntensity == null ? 0 : grainIntensity.hashCode());
        result = 31 * result + onComplete.hashCode();
        result = 31 * result + onError.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every byte of imageBytes, so the text grows with the image size.
        return "ProcessingTask(imageBytes=" + Arrays.toString(imageBytes) + ", preset=" + preset + ", location=" + location + ", isPortrait=" + isPortrait + ", isUpsideDown=" + isUpsideDown + ", addBorder=" + addBorder + ", shutterSpeed=" + shutterSpeed + ", iso=100, grainIntensity=" + grainIntensity + ", onComplete=" + onComplete + ", onError=" + onError + ')';
    }
}
