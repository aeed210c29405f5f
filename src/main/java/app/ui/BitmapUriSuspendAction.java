/*
 * Turns a stored crop event and a two-argument callback into a resumable step. When the step runs,
 * it passes the crop's result bitmap and image Uri to that callback. invoke never runs on the
 * receiving instance; it works through a fresh copy bound to the supplied completion.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import app.crop.CropComplete;
import app.crop.CropEvent;
import kotlin.jvm.functions.Function2;

public final class BitmapUriSuspendAction extends l3.i_2 implements Function2<Object, Object, Object> {

    public final Function2<Object, Object, Object> block;
    public final CropEvent payload;

    public BitmapUriSuspendAction(Function2<Object, Object, Object> block, CropEvent payload, j3.d_2 completion) {
        super(2, completion);
        this.block = block;
        this.payload = payload;
    }

    @Override
    public final j3.d_2 b(j3.d_2 completion, Object value) {
        return new BitmapUriSuspendAction(block, payload, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        B3.w_2 scope = (B3.w_2) scopeArg;
        // b copies block and payload into a new instance bound to continuationArg. That copy's o
        // then runs with Unit, so every call starts from the captured fields.
        BitmapUriSuspendAction action = (BitmapUriSuspendAction) b((j3.d_2) continuationArg, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown here before the callback runs. The casts below need payload
        // to be a CropComplete, or they throw ClassCastException.
        kotlin.ResultKt.throwOnFailure(result);
        CropEvent event = this.payload;
        Bitmap bitmap = ((CropComplete) event).resultBitmap;
        Uri uri = ((CropComplete) event).imageUri;
        block.invoke(bitmap, uri);
        return kotlin.Unit.INSTANCE;
    }
}
