package L0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Stands in for Density: holds the real one; I(dp) = dp.roundToPx(). */
class b_2(@JvmField val real: Density) {
    fun I(dp: Float): Int = with(real) { dp.dp.roundToPx() }
}
