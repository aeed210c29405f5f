package app.theme

import androidx.compose.runtime.Composable
import app.systembar.SystemBarTheme

/** The app's theme under the name the restart lambdas use. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) = SystemBarTheme(darkTheme, content)
