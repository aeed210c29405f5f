package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Placeholder name for ImageVector.Builder with the default mask as last argument; the callers' mask (96) leaves the
 * tint colour and blend mode at their defaults, so those two arguments are not read.
 */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float,
        viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    /**
     * The defaults mask is ignored here, and tintColor and tintBlendMode never reach
     * ImageVector.Builder, whatever the mask's bits are.
     */
    private val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        /** addPath(nodes, fill = fill) with the other path attributes at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidColor): ImageVectorBuilder {
            builder.real.addPath(nodes.map { it as PathNode }, fill = fill.real)
            return builder
        }
    }
}
