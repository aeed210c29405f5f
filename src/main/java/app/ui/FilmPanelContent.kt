/*
 * Draws the controls of one crop-screen panel, chosen by kind. Kind 0 reads the state as a
 * CropUiState and shows three icon buttons wired to ViewModelActions 0, 1 and 2. Any other kind
 * reads the state as a number and shows a translucent overlay holding a grain slider and its
 * percentage. The slider writes each drag value straight into the shared state, and an
 * ActionCallback built with the view model, 2 and that state runs only when a drag ends. The scope
 * argument of invoke is never read.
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crop.CropUiState
import app.crop.CropViewModel

/**
 * Represents each panel's tool buttons
 *
 * @param viewModel The viewmodel to send actions to the model (use cases)
 * @param state The state of the tool: the import view state for kind 0, the grain value otherwise
 * @param kind The type of tool
 */
class FilmPanelContent(
    private val viewModel: CropViewModel,
    private val state: MutableState<*>,
    private val kind: Int
) {
    /**
     * Film panel buttons (kind 0) or the grain slider overlay.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val uiState = state.value
                // If the state does not hold a CropUiState, kind 0 draws nothing at all.
                if (uiState is CropUiState) {
                    // All three buttons are enabled or disabled together, following the UI state's
                    // processing flag.
                    val enabled = !uiState.isProcessing
                    IconButton(
                        onClick = ViewModelActions(viewModel, 0),
                        enabled = enabled,
                        content = { ToolIconContent(uiState, 0).invoke(L.o_2.of(currentComposer), 0) }
                    )
                    IconButton(
                        onClick = ViewModelActions(viewModel, 1),
                        enabled = enabled,
                        content = { ToolIconContent(uiState, 1).invoke(L.o_2.of(currentComposer), 0) }
                    )
                    // Unlike the first two buttons, the third draws the fixed save icon instead of
                    // a ToolIconContent.
                    IconButton(
                        onClick = ViewModelActions(viewModel, 2),
                        enabled = enabled,
                        content = { PhotoToolbarContent.SAVE_ICON.invoke(L.o_2.of(currentComposer), 0) }
                    )
                }
            } else -> {
                // The overlay is 60% black and has an empty click handler, so taps on it are
                // consumed instead of reaching the content underneath.
                Box(
                    modifier = Modifier
                        .background(
                            Color.Black.copy(
                                alpha = 0.60f
                            ),
                        shape = RectangleShape
                        )
                        .clickable(enabled = true, onClick = {})
                        .padding(horizontal = 16.dp, vertical = 2.dp),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Row(
                        modifier = Modifier
                            .width(300.dp)
                            .padding(horizontal = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Grain: ",
                            color = Color.White,
                            fontSize = 14.sp,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        // For any kind other than 0, the state must hold a Number or these casts
                        // throw. A range of 0 to 100 with 99 steps gives 101 positions, so the
                        // slider snaps to whole values 0, 1, …, 100.
                        Slider(
                            value = (state.value as Number).toFloat(),
                            onValueChange = { (state as MutableState<Float>).value = it },
                            valueRange = 0f..100f,
                            steps = 99,
                            onValueChangeFinished = ActionCallback(viewModel, 2, state as MutableState<Float>),
                            colors = SliderDefaults.colors(
                                thumbColor = Color(0xFFDA8D00),
                                activeTrackColor = Color(0xFFDA8D00),
                                inactiveTrackColor = Color.DarkGray
                            ),
                            modifier = Modifier.weight(1f)
                        )
                        // toInt truncates, so a stored 42.7 would read "42%".
                        Text(
                            "${(state.value as Number).toFloat().toInt()}%",
                            color = Color.White,
                            fontSize = 14.sp,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }

            }
        }
    }
}
