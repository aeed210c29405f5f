package graphics

import androidx.compose.ui.graphics.Color

/** Placeholder name for SolidColor(Color) taking the packed color long; real is the library brush. */
class SolidColor(color: Long) {
    val real = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
