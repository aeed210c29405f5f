/*
 * Coroutine body that loads a downscaled preview of an image URI for BatchImportViewModel. The
 * image is read twice through the application's ContentResolver: first for its dimensions only,
 * then for its pixels at a power-of-two sample size. Any Exception is logged and turns the result
 * into null.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendLambda;

public final class PreviewBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatchImportViewModel importer;
    public final Uri uri;

    public PreviewBitmapLoader(BatchImportViewModel importer, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.importer = importer;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PreviewBitmapLoader(this.importer, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreviewBitmapLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {


            InputStream openInputStream = importer.application.getContentResolver().openInputStream(this.uri);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(openInputStream, null, options);
            if (openInputStream != null) {
                openInputStream.close();
            }
            // Double the sample size while both halved dimensions stay at least 400 px
            int sampleSize = 1;
            // Example: 4000 by 3000 halves to 2000 by 1500. Sample 1 passes, sample 2 passes at
            // 1000 by 750, and sample 4 fails on 375, so 4 is used and the preview decodes at
            // about 1000 by 750. A 500 by 300 image passes this check, but its half height of 150
            // is below 400, so it stays at 1.
            if (options.outHeight > 400 || options.outWidth > 400) {
                int height = options.outHeight;
                int halfHeight = height / 2;
                int halfWidth = options.outWidth / 2;
                while (halfHeight / sampleSize >= 400 && halfWidth / sampleSize >= 400) {
                    sampleSize *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // RGB_565 stores two bytes per pixel instead of four and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // The bounds pass consumed the first stream, so a fresh stream is opened for the pixel
            // decode.
            InputStream decodeInputStream = importer.application.getContentResolver().openInputStream(this.uri);
            Bitmap previewBitmap = BitmapFactory.decodeStream(decodeInputStream, null, options);
            if (decodeInputStream != null) {
                decodeInputStream.close();
            }
            // Can be null when BitmapFactory cannot decode the data.
            return previewBitmap;
        } catch (Exception e) {
            Log.e("BatchImportViewModel", "Error loading preview bitmap for " + this.uri, e);
            return null;
        }
    }
}
