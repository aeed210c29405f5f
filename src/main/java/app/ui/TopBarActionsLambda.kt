/*
 * Supplies the bodies of four top-bar slots as one object, with kind choosing which row content to
 * emit. A slot calls the three-argument invoke with scope, composer and change flags. That call
 * forwards to the stored composable lambda, which calls back into the composable invoke with the
 * RowScope. The first field and the state carry per-kind inputs: a crop view model and image
 * state, a back callback and a toggle state, a camera mode and a zoom value, or a camera view
 * model and a shutter speed.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera2.CameraMode
import app.camera2.CameraViewModel
import app.permission.FlagSetter
import app.crop.AspectRatio
import app.crop.CropViewModel2
import app.crop.ImageLoaded

class TopBarActionsLambda(
    val first: Any?,
    val state: State<*>,
    val kind: Int,                    // 0 crop ratio buttons, 1 top bar icons, 2 zoom label, 3 shutter label
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Built once per instance. Because it calls invoke(this) with the lambda's own RowScope, the
     * Function3 path always ends in the composable branch below.
     */
    private val content: @Composable RowScope.() -> Unit = { invoke(this) }

    /** The row content as a slot calls it; the compiler's lambda is a ComposableLambda (a function-type cast checks arity 2). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            // Ratio buttons; the second one only shows while a non-original ratio is selected.
            0 -> {
                val viewModel = first as CropViewModel2
                // Nothing is emitted unless the state holds ImageLoaded, so in any other state
                // both buttons are absent.
                if (state.value is ImageLoaded) {
                    val value = state.value as ImageLoaded
                    // When the original ratio is selected, the first button uses the 0xFFFFA500
                    // color for its text and border; otherwise it uses white.
                    val isOriginal = value.selectedAspectRatio == AspectRatio.RATIO_ORIGINAL
                    val colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Black,
                        contentColor = if (isOriginal) Color(0xFFFFA500) else Color.White,
                    )
                    val buttonSize = 36.dp
                    val borderWidth = 0.5.dp
                    val border = BorderStroke(borderWidth, if (isOriginal) Color(0xFFFFA500) else Color.White)
                    // Keying remember on the view model keeps the same click action across
                    // recompositions and rebuilds it only when the view model changes. CropAction
                    // kind 0 goes with this button and kind 1 with the second one.
                    val onClick = remember(viewModel) { CropAction(viewModel, 0) as () -> Unit }
                    Button(
                        onClick = onClick,
                        modifier = Modifier.size(buttonSize),
                        shape = RectangleShape,
                        colors = colors,
                        border = border,
                        contentPadding = PaddingValues(0.dp),
                        content = CropTopBarContent.originalRatioLabel,
                    )
                    // The 8 dp spacer is emitted even when the second button is hidden, so in the
                    // original-ratio case the row ends with empty space.
                    Spacer(Modifier.width(8.dp))
                    if (!isOriginal) {
                        val resetColors = ButtonDefaults.buttonColors(
                            containerColor = Color.Black,
                            contentColor = Color(0xFFFFA500),
                        )
                        val resetBorder = BorderStroke(borderWidth, Color(0xFFFFA500))
                        val onReset = remember(viewModel) { CropAction(viewModel, 1) as () -> Unit }
                        Button(
                            onClick = onReset,
                            modifier = Modifier.size(buttonSize),
                            shape = RectangleShape,
                            colors = resetColors,
                            border = resetBorder,
                            contentPadding = PaddingValues(0.dp),
                            content = CropTopBarContent.resetRatioLabel,
                        )
                    }
                }
            }

            1 -> {
                IconButton(onClick = first as () -> Unit, content = TopBarIcons.backIcon)
                val toggleState = state as MutableState<Any?>
                // With no keys, remember creates the FlagSetter once for this call site and keeps
                // it bound to the state seen at that first composition.
                val onToggle = remember { FlagSetter(toggleState, 14) as () -> Unit }
                IconButton(onClick = onToggle, content = TopBarIcons.toggleIcon)
            }

            // Zoom label: "ZOOM" on the physical camera, otherwise the zoom factor.
            2 -> {
                // Compares against the enum constant with ==, so any other mode falls through to
                // the numeric label.
                if ((first as MutableState<*>).value == CameraMode.PHYSICAL_CAMERA) {
                    Text(
                        text = "ZOOM",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                } else {
                    Text(
                        text = String.format("%.1fx", (state.value as Number).toFloat()),
                        color = Color(0xFFFFA500),
                        fontSize = 20.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }
            }

            // Shutter label: "A " plus the current speed while no speed is set manually.
            else -> {
                val viewModel = first as CameraViewModel
                // collectAsState is called only in the null branch, so the flow is collected only
                // while no shutter speed is set. Switching branches adds or drops that composable
                // call.
                val shutterSpeed = state.value as Long?
                val text = if (shutterSpeed == null) {
                    "A " + CameraViewModel.formatShutterSpeed(viewModel.manualExposureOverrideFlow.collectAsState().value as Long?)
                } else {
                    CameraViewModel.formatShutterSpeed(shutterSpeed)
                }
                // Unlike the zoom label, no color is passed here, so the text takes Text's default
                // color from its surroundings.
                Text(
                    text = text,
                    fontSize = 20.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
    }
}
