/*
 * Draws the focus ring over the camera preview. The ring sits at a point given as fractions of the
 * preview's width and height, and its colour animates in or out as the point's visible flag
 * changes.
 */
package app.camera.focus

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import app.camera2.FocusPoint

object FocusPointViews {
    /**
     * The focus ring at the tapped point, stored relative to the preview size. It fades out when the point is
     * hidden. Radius and stroke are raw pixels, as in the other preview overlays.
     */
    @JvmStatic
    @Composable
    fun renderFocusPoint(point: FocusPoint?, modifier: X.o_2?) {
        if (point == null) return
        val color = animateColorAsState(if (point.visible) Color(0xFFCA8300) else Color.Transparent, label = "focusRing")
        Canvas(modifier?.real ?: Modifier) {
            // The centre is the fraction times the canvas size, so focusX 0.5 on a 1080 px wide
            // canvas gives x 540.
            drawCircle(color.value, 24f, Offset(size.width * point.focusX, size.height * point.focusY), style = Stroke(4f))
        }
    }
}
