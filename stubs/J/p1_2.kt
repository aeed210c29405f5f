package J

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/** Stands in for SwitchColors: the real colours from packed ones, in the constructor's order (checked, unchecked, disabled ...). */
class p1_2(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
) {
    @JvmField
    val real = SwitchColors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
    )

    private fun c(packed: Long) = Color(packed.toULong())
}
