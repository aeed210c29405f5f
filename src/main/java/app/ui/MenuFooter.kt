/*
 * invoke draws a Cancel text button whose click writes false into dialogVisible, the state shared
 * with whatever shows the dialog.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The delete dialog's dismiss button: hides the dialog. */
class MenuFooter(private val dialogVisible: L.V_2, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { dialogVisible.value = false }) { Text("Cancel") }
    }

    /**
     * The arguments must be a Composer and an Int, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
