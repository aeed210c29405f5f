/*
 * Draws one of two grain-related overlays, chosen by overlayState. State 0 shows three toolbar
 * buttons, but only while the held value is a Success import state. Any other value shows a dark
 * strip with a labelled grain slider from 0 to 100 and a percentage readout. The same MutableState
 * is read as a view state in one branch and cast to a Float state in the other, so the caller must
 * pass the state that matches overlayState.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crop.BatchImportViewModel
import app.crop.Success
import androidx.compose.runtime.currentComposer

// currentGrain holds the import view state for the toolbar actions (0) and the grain value for the slider overlay (else)
@Composable
fun GrainOverlayContent(
    overlayState: Int,
    vm: BatchImportViewModel,
    currentGrain: MutableState<*>
) {

    when (overlayState) {
        0 -> {
            val vs = currentGrain.value
            // If the view state is anything other than Success, no buttons are drawn at all.
            if (vs is Success) {
                // remember(vm) keeps one callback instance across recompositions and builds a new
                // one only when the view model changes. The indices 0, 1 and 2 select which
                // BatchImportActions action each button runs.
                IconButton(
                    onClick = remember(vm) { BatchImportActions(vm, 0) as () -> Unit },
                    enabled = true
                ) {
                    // The icon content receives the current Success state, so the icon can change
                    // with that state.
                    AdjustmentIconContent(0, vs).invoke(L.o_2.of(currentComposer), 0)
                }

                IconButton(
                    onClick = remember(vm) { BatchImportActions(vm, 1) as () -> Unit },
                    enabled = true
                ) {
                    AdjustmentIconContent(1, vs).invoke(L.o_2.of(currentComposer), 0)
                }
                // This button stays disabled until at least one image is selected.
                IconButton(
                    onClick = remember(vm) { BatchImportActions(vm, 2) as () -> Unit },
                    enabled = vs.selectedImages.isNotEmpty()
                ) {
                    PhotoToolbarContent.PROCESS_ALL_ICON.invoke(L.o_2.of(currentComposer), 0)
                }
            }
        }

        else -> {
            // The cast is unchecked, so a value of the wrong type fails only later, when the
            // slider reads or writes it.
            @Suppress("UNCHECKED_CAST")
            val grain = currentGrain as MutableState<Float>
            // The empty clickable handler takes taps on the strip, so they don't reach the content
            // underneath.
            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.6f))
                    .clickable(enabled = true) { }
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The row has a fixed width of 300dp. The slider's weight(1f) lets it take
                // whatever width the two text labels leave.
                Row(
                    modifier = Modifier
                        .width(300.dp)
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Grain: ",
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                    // The value updates live while dragging and is persisted only when the drag
                    // ends, through ActionCallback kind 0. steps = 99 gives 101 stops 1 apart, 0 to
                    // 100.
                    Slider(
                        value = grain.value,
                        onValueChange = { grain.value = it },
                        modifier = Modifier.weight(1f),
                        valueRange = 0f..100f,
                        steps = 99,
                        onValueChangeFinished = remember(vm) { ActionCallback(vm, 0, grain) },
                        colors = SliderDefaults.colors(
                            thumbColor = Color(0xFFFFA500),
                            activeTrackColor = Color(0xFFFFA500),
                            inactiveTrackColor = Color.DarkGray
                        )
                    )
                    // toInt truncates the value, for example 42.7 shows as "42%". Since the slider
                    // snaps to whole steps, the value is normally already an integer.
                    Text(
                        text = "${grain.value.toInt()}%",
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
