/*
 * Runs one pinch-and-pan loop per gesture over three shared states: secondary holds the scale,
 * tertiary the offset, and primary whether the overlay shows. Events are handled until no pointer
 * is still pressed.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pinch zoom (scale 1 to 5) and, while zoomed, pan; the details overlay hides once zoomed. One-finger
 * moves at scale 1 are left unconsumed for the swipe handler.
 */
suspend fun PointerInputScope.ObserveStateAction(primary: L.V_2, secondary: L.V_2, tertiary: L.V_2) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            val scale = PreviewScreenKt.floatStateValue(secondary)
            // Two or more pointers always zoom, but a single finger acts only when the image is
            // already zoomed. For example, one finger pans at scale 2 and passes through at scale
            // 1.
            if (event.changes.size > 1 || scale > 1.0f) {
                // For example, a scale of 4 with a zoom factor of 1.5 gives 6, which is clamped to
                // 5.
                val newScale = (scale * event.calculateZoom()).coerceIn(1.0f, 5.0f)
                val pan = event.calculatePan()
                val offset = (tertiary.value as app.geometry.Offset).packedValue
                // Back at scale 1, the offset resets to c0.c_2.b. Otherwise the pan is added to
                // both parts of the stored offset.
                tertiary.value =
                    if (newScale == 1.0f) c0.c_2(c0.c_2.b)
                    else c0.c_2(adapters.LayoutMangled.offset(c0.c_2.d(offset) + pan.x, c0.c_2.e(offset) + pan.y))
                secondary.value = newScale
                if (newScale > 1.0f) primary.value = false
                event.changes.forEach { it.consume() }
            }
        } while (event.changes.any { it.pressed })
    }
}
