package x3

/** Stands in for kotlin.ranges.ClosedFloatRange (the result of start..endInclusive on floats). */
class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive) {
    /**
     * Unlike Kotlin's ClosedFloatRange, empty ranges here are equal only with equal bounds, and
     * they never hash to -1.
     */
    override fun equals(other: Any?): Boolean = other is ClosedFloatingPointRange<*> && other.start == start && other.endInclusive == endInclusive

    override fun hashCode(): Int = 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
