/*
 * panel wraps content in a composable lambda and casts it to a two-argument function, which the
 * class exposes through delegation, so callers invoke it with a composer and change flags. The
 * info text is weighted so the button row keeps its place under long text.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the camera info dialog (ContextDialogKt.showContextDialog): the title, the info text scrolling with
 * scrollState, then "Copy" (puts the text on the clipboard) and "Close" (onDismiss).
 */
class ImportPanelLambda(context: Context, onDismiss: Function0<Any?>, scrollState: r.l0_2, info: String) :
    Function2<Any?, Any?, Any?> by panel(context, onDismiss, scrollState, info)

@Suppress("UNCHECKED_CAST")
private fun panel(context: Context, onDismiss: Function0<Any?>, scrollState: r.l0_2, info: String): Function2<Any?, Any?, Any?> {
    /**
     * The four arguments are captured here and read only when the lambda runs.
     */
    val block: @Composable () -> Unit = { content(context, onDismiss, scrollState, info) }
    return block as Function2<Any?, Any?, Any?>
}

@Composable
private fun content(context: Context, onDismiss: Function0<Any?>, scrollState: r.l0_2, info: String) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Camera Info", color = Color.White, fontSize = 20.sp)
        // weight with fill false lets a short text take only its own height. A long one is capped
        // at the space left and scrolls through scrollState.real.
        Text(
            info, Modifier.weight(1f, fill = false).verticalScroll(scrollState.real),
            color = Color.White, fontSize = 12.sp, fontFamily = FontFamily.Monospace,
        )
        // Alignment.End packs both buttons at the right edge, 8 dp apart.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
            OutlinedButton(onClick = ActionCallback(context, 1, info)) { Text("Copy") }
            OutlinedButton(onClick = { onDismiss.invoke() }) { Text("Close") }
        }
    }
}
