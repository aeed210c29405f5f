/*
 * Adapts a composable back button to a plain two-argument function, so it can be passed where a
 * slot lambda is expected; the kind argument is ignored.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The gallery grid's navigation icon: a back button calling onBack. */
class BackButtonContent(private val onBack: Function0<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kept as a lambda field so invoke can cast it and call it with the composer and changed flags
     * it receives.
     */
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { onBack.invoke() }) {
            PhotoToolbarContent.DIALOG_BACK.invoke(L.o_2.of(currentComposer), 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
