/*
 * Picks Material 3's default dark or light scheme, wraps content in MaterialTheme with that
 * scheme, and applies the matching system bar look through the current view.
 */
package app.systembar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView

/**
 * The app's Material theme. After each composition it sets the status bar to the scheme's primary colour, with dark
 * status bar icons on the light scheme.
 */
@Composable
fun SystemBarTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()
    val view = LocalView.current
    // SideEffect runs after every successful composition, so the bars follow a theme switch.
    // Passing !darkTheme asks for dark icons only on the light scheme.
    SideEffect {
        SystemBarsAppearanceApplier(view, colorScheme, !darkTheme).invoke()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
