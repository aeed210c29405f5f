/*
 * Holds a colour matrix as a float array, with equality, hash and text following the array
 * contents rather than its identity.
 */
package app.color

class ColorMatrix(@JvmField val values: FloatArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ColorMatrix

        return values.contentEquals(other.values)
    }

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = "ColorMatrix(matrix=${values.contentToString()})"
}
