package J

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState

/** Stands in for SliderState: the state a slider thumb is drawn for. */
@OptIn(ExperimentalMaterial3Api::class)
class k1_2(@JvmField val real: SliderState)
