/*
 * Coroutine body that decodes one gallery image for fullscreen display in two passes. The first
 * pass reads only the image bounds; the second does a subsampled ARGB_8888 decode, with the sample
 * size from Preloader.calculateInSampleSize for a 3840 by 2160 target. It returns the Bitmap, or
 * null when the stream can't be opened, the file is missing, or any other exception occurs; the
 * last two cases are logged. create copies the captured context and image into a fresh instance
 * for each continuation.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import kotlin.Unit;
import kotlin.ResultKt;
import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.functions.Function2;
import app.gallery.GalleryImage;
import app.jobs.CoroutineScope;
import app.preload.Preloader;
import app.util.BorderStrokeKt;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class LoadFullscreenBitmap extends SuspendLambda implements Function2 {
    public final Context $context;
    public final GalleryImage $selectedImage;

    public LoadFullscreenBitmap(Context context, GalleryImage galleryImage, Continuation continuation) {
        super(2, continuation);
        $context = context;
        $selectedImage = galleryImage;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadFullscreenBitmap($context, $selectedImage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a fresh instance and runs its body at once; the body has no suspension points, so
        // the bitmap or null comes back directly.
        return ((LoadFullscreenBitmap) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = $context;
        GalleryImage selectedImage = $selectedImage;
        // If the coroutine is resumed with a failure, that failure is rethrown before any
        // decoding.
        ResultKt.throwOnFailure(obj);
        try {
            // First pass only reads the image bounds to pick a sample size
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(selectedImage.uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable th) {
                    // closeFinally closes the stream while an error is in flight, then the error
                    // is rethrown to the outer catch blocks.
                    BorderStrokeKt.closeFinally(boundsStream, th);
                    throw th;
                }
                boundsStream.close();
            }
            // The sample size is derived from the bounds measured in the first pass, so the decode
            // below loads a reduced bitmap for large images.
            int sampleSize = Preloader.calculateInSampleSize(options.outWidth, options.outHeight, 3840, 2160);
            // This flag must be cleared here: while it is true, decodeStream fills only the size
            // fields and returns no bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A second stream is opened because the first one was consumed and closed by the
            // bounds pass.
            InputStream inputStream = context.getContentResolver().openInputStream(selectedImage.uri);
            if (inputStream == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } catch (Throwable th) {
                BorderStrokeKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            Log.w("GalleryScreen", "Fullscreen image file not found (likely deleted): " + selectedImage.uri, e);
            return null;
        } catch (Exception e) {
            Log.e("GalleryScreen", "Error loading fullscreen image: " + selectedImage.uri, e);
            return null;
        }
    }
}
