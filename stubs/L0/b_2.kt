package L0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Stands in for Density (the same density as units.Density): holds the real one; I(dp) = dp.roundToPx(). */
class b_2(real: Density) : units.Density(real) {
    fun I(dp: Float): Int = with(real) { dp.dp.roundToPx() }
}
