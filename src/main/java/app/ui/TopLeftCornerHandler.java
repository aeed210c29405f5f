/*
 * The drag inputs live in CornerHandler's fields; invoke hands them, with the pointer scope and
 * continuation it receives, to dragTopLeftCorner.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** Pointer block of the top-left crop handle. */
public final class TopLeftCornerHandler extends CornerHandler {
    public TopLeftCornerHandler(app.camera.MutableState dragState, float scaleX, float scaleY, float ratio, float bitmapWidth,
            float bitmapHeight, app.camera.MutableState cropRect, Continuation continuation) {
        super(dragState, scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // dragState and cropRect are cast to L.V_2 here, so at runtime they must be that type.
        return TopLeftCornerDragKt.dragTopLeftCorner((PointerInputScope) scope, (L.V_2) dragState, scaleX, scaleY, ratio, bitmapWidth,
                bitmapHeight, (L.V_2) cropRect, (Continuation) continuation);
    }
}
