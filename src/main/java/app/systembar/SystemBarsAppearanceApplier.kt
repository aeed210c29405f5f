/*
 * Sets the status bar to the color scheme's primary color and sets its light appearance from
 * lightStatusBars. The view's context must be an Activity, or the cast fails.
 */
package app.systembar

import android.app.Activity
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

class SystemBarsAppearanceApplier(
    val view: View,
    val colorScheme: ColorScheme,
    val lightStatusBars: Boolean,
) : Function0<Unit> {
    override operator fun invoke() {
        val activity = view.getContext() as Activity
        val window = activity.getWindow()
        window.setStatusBarColor(colorScheme.primary.toArgb())
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = lightStatusBars
    }
}
