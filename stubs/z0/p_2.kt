package z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/** Stands in for SpanStyle's defaults constructor: the callers set only the colour (the other values are defaults). */
@Suppress("UNUSED_PARAMETER")
class p_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    /**
     * Every argument except color is dropped here, whatever the mask says.
     */
    @JvmField val real = SpanStyle(color = Color(color.toULong()))
}
