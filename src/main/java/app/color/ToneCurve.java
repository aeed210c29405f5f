/*
 * Holds one list of control points per colour channel and compares, hashes and prints the curve
 * channel by channel. Two curves are equal only when all three pairs of lists are equal, which for
 * lists means same length, same order and equal elements. Point's value equality therefore decides
 * the result.
 */
package app.color;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToneCurve {

    /**
     * The constructor keeps the caller's list references as they are, without copying them.
     */
    public final List redPoints;

    public final List greenPoints;

    public final List bluePoints;

    static {
        new ToneCurve(CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(1.0f, 1.0f)}), CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(1.0f, 1.0f)}), CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(1.0f, 1.0f)}));
    }

    public ToneCurve(List redPoints, List greenPoints, List bluePoints) {
        this.redPoints = redPoints;
        this.greenPoints = greenPoints;
        this.bluePoints = bluePoints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToneCurve)) {
            return false;
        }
        ToneCurve curve = (ToneCurve) o;
        // Intrinsics.areEqual is null-safe: two null lists compare equal, and a null list never
        // equals a non-null one.
        if (!Intrinsics.areEqual(this.redPoints, curve.redPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.greenPoints, curve.greenPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bluePoints, curve.bluePoints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the red, green and blue list hashes with multiplier 31, in the same channel
        // order that equals checks.
        return this.bluePoints.hashCode() + ((this.greenPoints.hashCode() + (this.redPoints.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToneCurve(redPoints=");
        sb.append(this.redPoints);
        sb.append(", greenPoints=");
        sb.append(this.greenPoints);
        sb.append(", bluePoints=");
        sb.append(this.bluePoints);
        sb.append(')');
        return sb.toString();
    }
}
