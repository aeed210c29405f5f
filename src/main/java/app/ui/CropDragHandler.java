/*
 * Binds the values of a drag over the whole crop area to cropOverlayCoroutine: invoke runs it on
 * the given pointer scope with the stored scale factors, bitmap size and crop state. Unlike the
 * corner blocks, it carries no ratio and no drag marker.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** Pointer block of the whole crop area: drags move cropRect (scaled by scaleX and scaleY) inside the bitmap. */
public final class CropDragHandler implements kotlin.jvm.functions.Function2 {
    public final float scaleX;
    public final float scaleY;
    public final float bitmapWidth;
    public final float bitmapHeight;
    public final app.camera.MutableState cropRect;

    public CropDragHandler(float scaleX, float scaleY, float bitmapWidth, float bitmapHeight,
            app.camera.MutableState cropRect, Continuation continuation) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.cropRect = cropRect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The continuation is passed explicitly so the suspend routine can wait across pointer
        // events. Its result, which may be the suspend marker, is returned unchanged.
        return CropOverlayCoroutineKt.cropOverlayCoroutine((PointerInputScope) scope, scaleX, scaleY, bitmapWidth,
                bitmapHeight, (L.V_2) cropRect, (Continuation) continuation);
    }
}
