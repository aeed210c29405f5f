/*
 * Both labels are created once, when the object initialises, and shared by every use. Each one
 * wraps Text-only content in T.a_2 through buttonLabel.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Button labels of the upgrade sheet: A the upgrade button's, B the one that closes the sheet. */
object MenuComposables {
    @JvmField
    val menuLambdaA = buttonLabel("Upgrade Now")

    @JvmField
    val menuLambdaB = buttonLabel("Maybe Later")
}

/** The content of a button that shows only its text (colours from the button). */
@Suppress("UNCHECKED_CAST")
internal fun buttonLabel(text: String): T.a_2 {
    // The text is captured, so a label never changes; the RowScope receiver matches a button's
    // content slot.
    val label: @Composable RowScope.() -> Unit = { Text(text) }
    // The Compose compiler makes label a ComposableLambda; a cast to Kotlin's function type would check its arity as 2.
    return T.a_2(label as ComposableLambda)
}
