/*
 * Runs cropImageCoroutine once for a view model and its loaded image, as a resumable block. b
 * makes a copy for each launch, invoke runs that copy, and o makes the one call and passes a
 * suspension back to its caller.
 */
package app.crop;

import kotlin.jvm.functions.Function2;

/** The launch block of the apply-crop action: cropImageCoroutine crops the full-resolution image by the rect of the loaded one. */
public final class CropImageCoroutine extends l3.i_2 implements Function2<Object, Object, Object> {
    public int label;
    public final CropViewModel2 viewModel;
    public final ImageLoaded request;

    public CropImageCoroutine(CropViewModel2 viewModel, ImageLoaded request, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object obj) {
        return new CropImageCoroutine(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the second, the continuation, reaches the copy.
        return ((CropImageCoroutine) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // label moves to 1 before the call, so a resume after a suspension returns Unit
            // instead of cropping again.
            this.label = 1;
            Object result = CropImageCoroutineKt.cropImageCoroutine(this.viewModel, this.request, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
