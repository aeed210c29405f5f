/*
 * Draws the level overlay on a canvas from the device's roll and pitch.
 */
package app.camera.rotation

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.camera.controls.LevelOverlay
import app.camera2.DeviceRotation
import kotlin.math.abs

object DeleteIcons {
    /**
     * The level indicator over the preview: the tilt bar turns with the first angle (roll, 0 when level) and
     * moves with the second (pitch); each within one degree of level counts as level.
     */
    @JvmStatic
    @Composable
    fun renderRotation(rotation: DeviceRotation, modifier: X.o_2?) {
        Canvas(modifier?.real ?: Modifier) {
            // Level means strictly under one degree either way: a roll of -0.8 counts as level,
            // but a roll of exactly 1.0 does not.
            LevelOverlay(true, rotation.roll, abs(rotation.roll) < 1f, abs(rotation.pitch) < 1f, rotation.pitch)
                .invoke(f0.d_2(this))
        }
    }
}
