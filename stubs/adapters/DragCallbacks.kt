@file:JvmName("DragCallbacks")

package adapters

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// The project's drag callbacks (r3 function stand-ins) as the function types detectDragGestures takes.

/** onDragStart: the start position goes on as a boxed offset (c0.c_2). */
fun dragStart(callback: Function1<Any?, Any?>): (Offset) -> Unit = { callback.invoke(c0.c_2(LayoutMangled.offset(it.x, it.y))) }

/** onDragEnd / onDragCancel. */
fun dragEvent(callback: Function0<Any?>): () -> Unit = { callback.invoke() }

/** onDrag: the change (n0.o_2) and the drag amount as a boxed offset (c0.c_2). */
fun drag(callback: Function2<Any?, Any?, Any?>): (PointerInputChange, Offset) -> Unit = { change, amount ->
    callback.invoke(n0.o_2(change), c0.c_2(LayoutMangled.offset(amount.x, amount.y)))
}
