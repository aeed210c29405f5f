/*
 * Writes a cropped bitmap to a JPEG in the app cache directory and returns a file URI for it, or
 * null if writing fails. When a source URI is given, EXIF tags are read from the original through
 * the ContentResolver, copied onto the new file by the pipeline's ImageProcessor, and the
 * orientation tag is reset before saving. Runs as a coroutine body: create binds a fresh instance
 * to a continuation and invoke starts it.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.imaging.ImageProcessor;
import app.photo.PhotoPipeline;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendLambda;
import intrinsics.KotlinIntrinsics;
import kotlin.io.CloseableKt;

public final class SaveBitmapToCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropViewModel viewModel;
    public final Uri sourceUri;
    public final Bitmap bitmap;

    public SaveBitmapToCache(CropViewModel viewModel, Bitmap bitmap, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.sourceUri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveBitmapToCache(this.viewModel, this.bitmap, this.sourceUri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveBitmapToCache) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri;
        ResultKt.throwOnFailure(result);
        PhotoPipeline objectAdapter = this.viewModel.imageStorage;
        Bitmap bitmap = this.bitmap;
        // The bitmap is checked before any file is created.
        KotlinIntrinsics.checkNotNull(bitmap);
        Context context = this.viewModel.getApplication();
        try {
            // The name has one-second resolution; createTempFile adds a unique part, so two saves
            // within the same second write to two files.
            File file = File.createTempFile("temp_cropped_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis())) + "_", ".jpg", context.getCacheDir());
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // JPEG quality 95 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(outputStream, throwable);
                    throw rethrown;
                }
            }
            // The stream is closed before EXIF work, so the JPEG bytes are complete on disk before
            // ExifInterface opens the file by path.
            outputStream.close();
            Uri originalUri = this.sourceUri;
            if (originalUri != null) {
                // EXIF failures are logged and the cropped file is still returned
                try {
                    ExifInterface exifInterface;
                    InputStream openInputStream = context.getContentResolver().openInputStream(originalUri);
                    // A null stream skips the EXIF copy without an error.
                    if (openInputStream == null) {
                        exifInterface = null;
                    } else {
                        try {
                            exifInterface = new ExifInterface(openInputStream);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(openInputStream, throwable);
                                throw rethrown;
                            }
                        }
                        openInputStream.close();
                    }
                    if (exifInterface != null) {
                        ExifInterface croppedExif = new ExifInterface(file.getPath());
                        objectAdapter.imageProcessor.copyExifTags(exifInterface, croppedExif, false, true);
                        // Orientation 1 is the EXIF value for upright. It replaces any rotation
                        // tag copied from the original, so viewers show the stored pixels as they
                        // are.
                        croppedExif.setAttribute("Orientation", "1");
                        // Rewrites the temp file in place with the new tags.
                        croppedExif.saveAttributes();
                        Log.d("ImageStorage", "Complete EXIF metadata including GPS preserved from original image");
                    }
                } catch (Exception e) {
                    Log.e("ImageStorage", "Error copying EXIF metadata", e);
                }
            }
            // The caller takes ownership of the temp file; nothing here deletes it.
            uri = Uri.fromFile(file);
        } catch (Exception e) {
            Log.e("ImageStorage", "Error saving bitmap to temp file", e);
            uri = null;
        }
        return uri;
    }
}
