/*
 * Progress state for a batch run: the total image count, the index of the current image, a float
 * progress value and the current image's name. Equality covers all four fields.
 */
package app.crop;

public final class Processing extends CropState {

    public final int totalImages;
    public final int currentIndex;
    public final float progress;
    public final String currentImageName;

    public Processing(int totalImages, int currentIndex, float progress, String currentImageName) {
        this.totalImages = totalImages;
        this.currentIndex = currentIndex;
        this.progress = progress;
        this.currentImageName = currentImageName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Processing)) {
            return false;
        }

        Processing processing = (Processing) obj;
        if (this.totalImages != processing.totalImages) {
            return false;
        }
        if (this.currentIndex != processing.currentIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        if (Float.compare(this.progress, processing.progress) != 0) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.currentImageName, processing.currentImageName);
    }

    public final int hashCode() {
        // The fields feed the hash in the same order that equals compares them, starting from
        // totalImages*31 and ending with the hash of currentImageName.
        int d1 = Integer.hashCode(totalImages) * 31;
        int d2 = B1.d_2.d(currentIndex, d1, 31);
        float f = this.progress;
        return this.currentImageName.hashCode() + B1.d_2.c(f, d2, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Processing(totalImages=");
        sb.append(this.totalImages);
        sb.append(", currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", currentImageName=");
        return B1.d_2.p(sb, this.currentImageName, ')');
    }
}
