package J

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The material3 slider calls the J slider adapters hand on to; the thumb gets the k1_2 state stand-in. */
@OptIn(ExperimentalMaterial3Api::class)
object Sliders {
    @JvmStatic
    @Composable
    fun colors(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long): SliderColors =
        SliderDefaults.colors(
            thumbColor = Color(thumbColor.toULong()),
            activeTrackColor = Color(activeTrackColor.toULong()),
            inactiveTrackColor = Color(inactiveTrackColor.toULong()),
        )

    @JvmStatic
    @Composable
    fun slider(
        value: Float,
        onValueChange: (Any?) -> Any?,
        modifier: Modifier,
        colors: SliderColors,
        steps: Int,
        thumb: T.a_2,
        valueRange: ClosedFloatingPointRange<Float>,
    ) {
        // Only these arguments reach Slider; enabled, onValueChangeFinished and the rest keep its
        // defaults, and thumb always gets changed 0.
        Slider(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            colors = colors,
            steps = steps,
            thumb = { state -> thumb.invoke(k1_2(state), currentComposer, 0) },
            valueRange = valueRange,
        )
    }
}
