/*
 * Binds the bottom-right crop handle's values to its drag routine: invoke runs
 * dragBottomRightCorner on the given pointer scope with the values CornerHandler stores. That
 * routine marks the drag in dragState and resizes cropRect through corner index 1.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** Pointer block of the bottom-right crop handle. */
public final class BottomRightCornerHandler extends CornerHandler {
    public BottomRightCornerHandler(app.camera.MutableState dragState, float scaleX, float scaleY, float ratio, float bitmapWidth,
            float bitmapHeight, app.camera.MutableState cropRect, Continuation continuation) {
        super(dragState, scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The continuation is passed explicitly to the suspend routine. Its result, which may be
        // the coroutine suspend marker, goes straight back to the caller.
        return BottomRightCornerDragKt.dragBottomRightCorner((PointerInputScope) scope, (L.V_2) dragState, scaleX, scaleY, ratio, bitmapWidth,
                bitmapHeight, (L.V_2) cropRect, (Continuation) continuation);
    }
}
