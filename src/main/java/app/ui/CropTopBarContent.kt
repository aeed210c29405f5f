/*
 * Two icon-only button faces for the crop top bar, built once with the object: a check mark for
 * using the whole image and a done mark for applying the crop. Their content descriptions are the
 * text accessibility services read.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The crop top bar's two button faces: use the whole image, and apply the crop. */
object CropTopBarContent {
    val originalRatioLabel: @Composable RowScope.() -> Unit = { Icon(Icons.Default.Check, "Use whole image") }
    val resetRatioLabel: @Composable RowScope.() -> Unit = { Icon(Icons.Default.Done, "Apply crop") }
}
