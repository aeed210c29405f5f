/*
 * Loads one image from a content URI as a coroutine body and opens the stream three times. The
 * first pass reads only the dimensions, the second decodes with a sample size from
 * Preloader.calculateInSampleSize, and the third reads the EXIF orientation. The decoded bitmap is
 * rotated upright, then scaled to fit inside targetSize with its aspect ratio kept. Each
 * intermediate bitmap that a new one replaces is recycled. A missing second stream or a failed
 * decode also yields null.
 */
package app.preload;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;

import androidx.exifinterface.media.ExifInterface;

import kotlin.math.MathKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import intrinsics.KotlinIntrinsics;

import suspending.SuspendLambda;

import java.io.InputStream;

// Decodes the image behind a URI with subsampling, applies its EXIF rotation and scales it to fit the target size.
// Any exception while loading yields null.
public final class LoadScaledBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ContentResolver contentResolver;
  public final Uri uri;
  public final Size targetSize;
  
  public LoadScaledBitmap(ContentResolver contentResolver, Uri uri, Size targetSize, Continuation completion) {
    super(2, completion);
    this.contentResolver = contentResolver;
    this.uri = uri;
    this.targetSize = targetSize;
  }
  
  /**
   * Builds a fresh instance with the same inputs and the new continuation; the value argument is
   * not used.
   */
  @Override
  public final Continuation create(Continuation completion, Object value) {
    Uri uri = this.uri;
    Size targetSize = this.targetSize;
    return new LoadScaledBitmap(contentResolver, uri, targetSize, completion);
  }
  
  @Override
  public final Object invoke(Object scope, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((LoadScaledBitmap) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    Size targetSize = this.targetSize;
    Uri uri = this.uri;
    ContentResolver resolver = this.contentResolver;
    // Rethrows if the coroutine resumes with a failure, before any stream is opened.
    ResultKt.throwOnFailure(result);
    try {
      // First pass reads only the image bounds
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      InputStream boundsStream = resolver.openInputStream(uri);
      // A null stream skips the bounds pass, so the sample size is computed from whatever the
      // options still hold.
      if (boundsStream != null) {
        try (InputStream stream = boundsStream) {
          BitmapFactory.decodeStream(stream, null, options);
        }
      }
      // Example: a 4000x3000 image with a 1000x1000 target gives max(4.0, 3.0) = 4, so the decode
      // keeps one pixel in four along each side, about 1000x750.
      int sampleSize = Preloader.calculateInSampleSize(options.outWidth, options.outHeight,
          targetSize.getWidth(), targetSize.getHeight());
      options.inJustDecodeBounds = false;
      options.inSampleSize = sampleSize;
      // Four bytes per pixel, which is what BitmapLruCache's kilobyte sizing later sees.
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      InputStream bitmapStream = resolver.openInputStream(uri);
      if (bitmapStream == null) {
        return null;
      }
      try (InputStream stream = bitmapStream) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
        if (bitmap == null) {
          return null;
        }
        int rotation = 0;
        try {
          InputStream exifStream = resolver.openInputStream(uri);
          if (exifStream != null) {
            int degrees;
            try (InputStream exifInput = exifStream) {
              int orientation = new ExifInterface(exifInput).getAttributeInt("Orientation", 1);
              // EXIF orientation 3 maps to 180 degrees, 6 to 90 and 8 to 270. Every other value,
              // including the default 1 when the tag is absent, leaves rotation at 0.
              degrees = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
            }
            rotation = degrees;
          }
        } catch (Exception e) {
          // Unreadable EXIF data leaves the bitmap unrotated
        }
        if (rotation != 0) {
          Matrix matrix = new Matrix();
          matrix.postRotate(rotation);
          Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
          // createBitmap can hand back the same object. Recycling it then would destroy the
          // result, so only a distinct source is recycled.
          if (!KotlinIntrinsics.areEqual(rotated, bitmap)) {
            bitmap.recycle();
          }
          bitmap = rotated;
        }
        // The smaller ratio makes the image fit within both bounds. A 1000x750 bitmap with a
        // 500x500 target gives min(0.5, 0.667) = 0.5, so the result is 500x375. A ratio above 1
        // enlarges small images.
        float scale = Math.min((float) targetSize.getWidth() / bitmap.getWidth(),
            (float) targetSize.getHeight() / bitmap.getHeight());
        int width = MathKt.roundToInt(bitmap.getWidth() * scale);
        int height = MathKt.roundToInt(bitmap.getHeight() * scale);
        // Skips the copy when the rounded size equals the current one.
        if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
          Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
          if (!KotlinIntrinsics.areEqual(scaled, bitmap)) {
            bitmap.recycle();
          }
          bitmap = scaled;
        }
        return bitmap;
      }
    } catch (Exception e) {
      return null;
    }
  }
}
