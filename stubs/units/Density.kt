package units

import androidx.compose.ui.unit.dp

/** Placeholder name for Density: holds the real one (L0.b_2 is the same density); dp values are plain floats. */
open class Density(@JvmField val real: androidx.compose.ui.unit.Density) {
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    fun toDp(px: Float): Float = with(real) { px.toDp().value }

    fun intToDp(px: Int): Float = with(real) { px.toDp().value }

    override fun equals(other: Any?): Boolean = other is Density && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
