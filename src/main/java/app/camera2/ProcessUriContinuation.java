package app.camera2;

import android.net.Uri;
import processing.Camera2Components;
import suspending.ContinuationImpl;
import sync.AsyncLock;

/** State holder for the suspending {@code processUri} call. */
public final class ProcessUriContinuation extends ContinuationImpl {
    public Camera2Components owner;
    public Uri uri;
    public final Camera2Components processor;
    public AsyncLock lock;
    public Object result;
    public int label;

    public ProcessUriContinuation(Camera2Components processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.processor.processUri(null, this);
    }
}
