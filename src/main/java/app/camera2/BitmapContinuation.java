package app.camera2;

import android.graphics.Bitmap;
import processing.Camera2Components;
import suspending.ContinuationImpl;
import sync.AsyncLock;

/** State holder for the suspending {@code processBitmap} call. */
public final class BitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public String path;
    public Camera2Components owner;
    public final Camera2Components processor;
    public AsyncLock lock;
    public Object result;
    public int label;

    public BitmapContinuation(Camera2Components processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.processor.processBitmap(null, null, this);
    }
}
