@file:JvmName("ComposeValues")

package adapters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Compose value classes (Color, Dp, TextUnit, TextAlign) under plain JVM names for the Java adapters.

fun color(argb: Long): Long = Color(argb).value.toLong()

fun colorCopy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

// TextAlign values run Left = 1, Right, Center, Justify, Start, End = 6.
fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
