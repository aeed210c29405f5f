/*
 * Renders GuideOverlay and LevelOverlay straight into a 300x600 ImageBitmap through a bare
 * CanvasDrawScope at density 1. At that density dp equal pixels, so the expected points are plain
 * pixel numbers. Each assertion reads the alpha byte of one pixel to tell drawn from empty.
 */
package app.camera.controls

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideOverlayTest {
    /**
     * The overlay takes the same wrapped draw scope the camera screen's Canvas passes it.
     */
    private fun draw(overlay: (Any?) -> Any?): android.graphics.Bitmap {
        val image = ImageBitmap(300, 600)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(300f, 600f)) {
            overlay(f0.d_2(this))
        }
        return image.asAndroidBitmap()
    }

    @Test
    fun thirdsAndFrameFollowTheirFlags() {
        val plain = draw(GuideOverlay(false, false))
        val thirds = draw(GuideOverlay(true, false))
        val frame = draw(GuideOverlay(false, true))
        // Thirds: a half-white line at x = 100; the frame's top-left corner arm starts at (45, 90).
        assertEquals(0, plain.getPixel(100, 300) ushr 24)
        assertEquals(0x80, thirds.getPixel(100, 300) ushr 24)
        // Each flag alone leaves the other guide's pixel empty: thirds draw nothing at the frame
        // corner, and the frame draws nothing on the thirds line.
        assertEquals(0, thirds.getPixel(50, 90) ushr 24)
        assertEquals(0xcc, frame.getPixel(50, 90) ushr 24)
        assertEquals(0, frame.getPixel(100, 300) ushr 24)
    }

    @Test
    fun levelBarShowsOnlyWithTilt() {
        // Crosshair at the centre (150, 300); the flat bar spans 40% of the width at the centre line,
        // so x = 200 is on the bar but off the crosshair.
        val level = draw(LevelOverlay(true, 0f, false, false, 0f))
        val noTilt = draw(LevelOverlay(false, 0f, false, false, 0f))
        assertEquals(0xff, level.getPixel(200, 300) ushr 24)
        assertEquals(0, noTilt.getPixel(200, 300) ushr 24)
    }
}
