/*
 * Three composables fill the fullscreen details top bar's slots. Each draws one
 * PhotoToolbarContent entry by passing it the current composer through L.o_2.of and zero change
 * flags.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

// The fullscreen details top bar: no title, a close button, then share and delete (delete asks first).

@Composable
fun DetailsTitle() {
    PhotoToolbarContent.EMPTY.invoke(L.o_2.of(currentComposer), 0)
}

@Composable
fun DetailsNavigationIcon(onAction: () -> Unit) {
    IconButton(onClick = onAction) { PhotoToolbarContent.CLOSE_ICON.invoke(L.o_2.of(currentComposer), 0) }
}

@Composable
fun DetailsActions(onComplete: () -> Unit, viewState: MutableState<*>) {
    IconButton(onClick = onComplete) { PhotoToolbarContent.SHARE_ICON.invoke(L.o_2.of(currentComposer), 0) }
    // Delete only writes true into viewState. The confirmation step is whatever reads that flag,
    // and nothing here sets it back.
    @Suppress("UNCHECKED_CAST")
    IconButton(onClick = { (viewState as MutableState<Boolean>).value = true }) {
        PhotoToolbarContent.DELETE_ICON.invoke(L.o_2.of(currentComposer), 0)
    }
}
