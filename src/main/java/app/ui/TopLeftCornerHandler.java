package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/**
 * Pointer block of the top-left crop handle: runs the drag detection that moves that corner of cropRect
 * (scaled by scaleX and scaleY, kept to ratio inside the bitmap) and marks the dragged corner in dragState.
 */
public final class TopLeftCornerHandler implements functions.Function2 {
    public final app.camera.MutableState dragState;
    public final float scaleX;
    public final float scaleY;
    public final float ratio;
    public final float bitmapWidth;
    public final float bitmapHeight;
    public final app.camera.MutableState cropRect;

    public TopLeftCornerHandler(app.camera.MutableState dragState, float scaleX, float scaleY, float ratio, float bitmapWidth,
            float bitmapHeight, app.camera.MutableState cropRect, Continuation continuation) {
        this.dragState = dragState;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.ratio = ratio;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.cropRect = cropRect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ZoomStepCoroutineKt.zoomStepCoroutine((PointerInputScope) scope, (L.V_2) dragState, scaleX, scaleY, ratio,
                bitmapWidth, bitmapHeight, (L.V_2) cropRect, (Continuation) continuation);
    }
}
