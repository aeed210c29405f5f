package J

import androidx.compose.material3.SliderColors

/** Stands in for SliderColors: holds the real colours. */
class P0_2(@JvmField val real: SliderColors)
