package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * Utility functions for canvas operations
 */
object CanvasUtils {
    /**
     * Shared Canvas instance
     */
    val sharedCanvas = Canvas()
    
    /**
     * Converts Compose Canvas to Android Canvas
     */
    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas = canvas.nativeCanvas
}
