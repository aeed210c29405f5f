@file:JvmName("Dialogs")

package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

/** Placeholder name for the Dialog composable: content is a composable lambda of the project. */
@Composable
fun Dialog(onDismissRequest: () -> Any?, properties: window.DialogProperties, content: T.a_2) {
    Dialog({ onDismissRequest.invoke() }, properties.real) { content.invoke(currentComposer, 0) }
}
