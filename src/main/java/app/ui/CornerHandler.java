/*
 * Base of the corner pointer blocks. It only stores the values a corner drag needs; each
 * subclass's invoke passes them to that corner's drag routine.
 */
package app.ui;

/**
 * Pointer block of a crop handle: runs the drag detection that moves its corner of cropRect (scaled by scaleX and
 * scaleY, kept to ratio inside the bitmap) and marks the dragged corner in dragState. Each corner is a subclass.
 */
public abstract class CornerHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Written by the corner drag routines: bottom-left stores 3 on start, 5 on end and 6 on
     * cancel, and bottom-right stores 4, 7 and 8.
     */
    public final app.camera.MutableState dragState;
    public final float scaleX;
    public final float scaleY;
    public final float ratio;
    public final float bitmapWidth;
    public final float bitmapHeight;
    /**
     * The crop rectangle state that every corner's drag routine resizes.
     */
    public final app.camera.MutableState cropRect;

    protected CornerHandler(app.camera.MutableState dragState, float scaleX, float scaleY, float ratio, float bitmapWidth,
            float bitmapHeight, app.camera.MutableState cropRect) {
        this.dragState = dragState;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.ratio = ratio;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.cropRect = cropRect;
    }
}
