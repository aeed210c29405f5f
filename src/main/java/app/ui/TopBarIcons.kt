/*
 * Both icon lambdas are created once with the object; the second Icon argument is the content
 * description that accessibility services read out.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the top bar's back button and its toggle. */
object TopBarIcons {
    val backIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, "Back") }
    val toggleIcon: @Composable () -> Unit = { Icon(Icons.Default.Settings, "Settings") }
}
