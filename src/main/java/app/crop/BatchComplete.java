/*
 * Final result state of a batch run, holding how many images were processed and how many failed,
 * with value equality over both counts.
 */
package app.crop;

public final class BatchComplete extends CropState {

    public final int processedCount;
    public final int failedCount;

    public BatchComplete(int processedCount, int failedCount) {
        this.processedCount = processedCount;
        this.failedCount = failedCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchComplete)) {
            return false;
        }

        BatchComplete that = (BatchComplete) other;
        if (this.processedCount != that.processedCount) {
            return false;
        }
        return this.failedCount == that.failedCount;
    }

    public final int hashCode() {
        // Counts combine as processed*31 + failed, wrapping on overflow; processed 3 and failed 1
        // give 94, while processed 1 and failed 3 give 34.
        return Integer.hashCode(failedCount) + (Integer.hashCode(processedCount) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Complete(processedCount=");
        sb.append(this.processedCount);
        sb.append(", failedCount=");
        return B1.d_2.n(sb, this.failedCount, ')');
    }
}
