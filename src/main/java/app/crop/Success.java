/*
 * Ready state holding the selected images, the available film presets, the chosen preset, the
 * grain intensity, the slider visibility and the border choice. copy builds a changed state by
 * taking each field either from the source or from an argument, as a bit mask directs. Equality,
 * hashing and printing cover all six fields, plus a processing flag fixed at false.
 */
package app.crop;

import app.color.FilmPreset;
import java.util.ArrayList;
import java.util.List;

public final class Success extends CropState {

    public final List selectedImages;
    public final List availablePresets;
    public final FilmPreset selectedPreset;
    public final boolean addBorder;
    public final float grainIntensity;
    public final boolean showGrainSlider;

    public Success(List selectedImages, List availablePresets, FilmPreset selectedPreset, float grainIntensity, boolean showGrainSlider, boolean addBorder) {
        super();
        // Only availablePresets is checked for null here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePresets, "availablePresets");
        this.selectedImages = selectedImages;
        this.availablePresets = availablePresets;
        this.selectedPreset = selectedPreset;
        this.grainIntensity = grainIntensity;
        this.showGrainSlider = showGrainSlider;
        this.addBorder = addBorder;
    }

    // Each set bit in mask keeps the current value instead of the given argument
    public static Success copy(Success success, ArrayList selectedImages, FilmPreset selectedPreset,
                               float grainIntensity, boolean showGrainSlider, boolean addBorder, int mask) {

        // Bit 1 keeps selectedImages, 4 selectedPreset, 8 grainIntensity, 16 showGrainSlider and
        // 32 addBorder; availablePresets always comes from the source and bit 2 is not read. With
        // mask 33 (1|32) the images and border stay, while the preset, intensity and slider flag
        // come from the arguments.
        List list = (mask & 1) != 0 ? success.selectedImages : selectedImages;
        List availablePresets = success.availablePresets;
        FilmPreset preset = (mask & 4) != 0 ? success.selectedPreset : selectedPreset;
        float intensity = (mask & 8) != 0 ? success.grainIntensity : grainIntensity;
        boolean sliderShown = (mask & 16) != 0 ? success.showGrainSlider : showGrainSlider;
        boolean border = (mask & 32) != 0 ? success.addBorder : addBorder;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePresets, "availablePresets");
        Success copy = new Success(list, availablePresets, preset, intensity, sliderShown, border);

        return copy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Success) {
            Success that = (Success) other;

            // Fields are checked in declaration order, stopping at the first mismatch;
            // grainIntensity uses Float.compare, so NaN equals NaN.
            if (this.selectedImages.equals(that.selectedImages) && kotlin.jvm.internal.Intrinsics.areEqual(this.availablePresets, that.availablePresets)) {

                if (!this.selectedPreset.equals(that.selectedPreset)) {
                    return false;
                }

                if (Float.compare(this.grainIntensity, that.grainIntensity) != 0) {
                    return false;
                }

                if (this.showGrainSlider != that.showGrainSlider) {
                    return false;
                }

                if (this.addBorder == that.addBorder) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        int n = this.selectedImages.hashCode() * 31;
        int hashCode = this.availablePresets.hashCode();
        int hashCode2 = (hashCode + n) * 31;
        int hashCode3 = this.selectedPreset.hashCode();
        float f = this.grainIntensity;
        // The list, presets and preset hashes are folded as ((images*31 + presets)*31 + preset)*31
        // before the grain intensity and the two flags are mixed in.
        int c = B1.d_2.c(f, (hashCode3 + hashCode2) * 31, 31);

        boolean b1 = this.showGrainSlider;
        int g1 = B1.d_2.g(c, 31, b1);
        boolean b2 = this.addBorder;
        int g2 = B1.d_2.g(g1, 31, b2);

        // The added Boolean.hashCode(false), which is 1237, matches the isProcessing=false that
        // toString prints.
        return Boolean.hashCode(false) + g2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(selectedImages=");
        sb.append(this.selectedImages);
        sb.append(", availablePresets=");
        sb.append(this.availablePresets);
        sb.append(", selectedPreset=");
        sb.append(this.selectedPreset);
        sb.append(", grainIntensity=");
        sb.append(this.grainIntensity);

        sb.append(", showGrainSlider=");
        sb.append(this.showGrainSlider);
        sb.append(", addBorder=");
        sb.append(this.addBorder);

        sb.append(", isProcessing=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
