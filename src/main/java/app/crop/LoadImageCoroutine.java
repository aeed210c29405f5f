/*
 * Runs loadImageCoroutine once for a view model and uri, as the resumable block that
 * setSourceImage launches. b copies it onto a new continuation, invoke runs that copy, and o makes
 * the single call.
 */
package app.crop;

import android.net.Uri;
import kotlin.jvm.functions.Function2;

/** The launch block of setSourceImage: loadImageCoroutine puts the preview of uri into the crop state. */
public final class LoadImageCoroutine extends l3.i_2 implements Function2<Object, Object, Object> {
    public int label;
    public final CropViewModel2 viewModel;
    public final Uri uri;

    public LoadImageCoroutine(CropViewModel2 viewModel, Uri uri, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object obj) {
        // obj is not used; the copy keeps this instance's view model and uri.
        return new LoadImageCoroutine(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadImageCoroutine) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // label is set to 1 before the call, so a resume after suspending skips straight to
            // Unit.
            this.label = 1;
            Object result = LoadImageCoroutineKt.loadImageCoroutine(this.viewModel, this.uri, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
