/*
 * Crops a bitmap to a rectangle, clamping the rectangle to the bitmap's bounds. It falls back to
 * the original bitmap when the rectangle is null, lands outside the bitmap, or the crop throws.
 * invoke makes a fresh job through b with its second argument and then runs o, which does the work
 * and returns the resulting Bitmap.
 */
package app.crop;

import android.graphics.Bitmap;
import android.util.Log;
import kotlin.jvm.functions.Function2;

public final class CropBitmapJob extends l3.i_2 implements Function2<Object, Object, Object> {

    public final c0.d_2 cropRect;
    public final Bitmap bitmap;

    public CropBitmapJob(c0.d_2 cropRect, Bitmap bitmap, j3.d_2 continuation) {
        super(2, continuation);
        this.cropRect = cropRect;
        this.bitmap = bitmap;
    }

    public final j3.d_2 b(j3.d_2 continuation, Object obj) {
        return new CropBitmapJob(this.cropRect, this.bitmap, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        B3.w_2 scope = (B3.w_2) obj;
        return ((CropBitmapJob) b((j3.d_2) obj2, scope)).o(kotlin.Unit.INSTANCE);
    }

    public final Object o(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        c0.d_2 cropRect = this.cropRect;

        if (cropRect == null) {
            Log.d("CropViewModel", "cropRect is null, returning original bitmap reference.");
            return bitmap;
        }

        try {
            // The rectangle's a, b, c and d act as left, top, right and bottom; left and top are
            // clamped at 0 and right and bottom at the bitmap size before rounding. For a 100x80
            // bitmap with a=-5.3, b=10.6, c=120 and d=50.4 this gives L=0, T=11, W=100, H=39.
            int left = kotlin.math.MathKt.roundToInt(Math.max(0.0F, cropRect.a));
            int top = kotlin.math.MathKt.roundToInt(Math.max(0.0F, cropRect.b));
            int right = kotlin.math.MathKt.roundToInt(Math.min(bitmap.getWidth(), cropRect.c));
            int bottom = kotlin.math.MathKt.roundToInt(Math.min(bitmap.getHeight(), cropRect.d));
            int width = Math.max(1, right - left);
            int height = Math.max(1, bottom - top);

            // Width and height are at least 1, so a reversed rectangle still reaches this check;
            // a=150 and c=160 on a 100-wide bitmap give L=150 and W=1, and since 151 > 100 the
            // original is returned.
            if (left < 0 || top < 0 || left + width > bitmap.getWidth() ||
                    top + height > bitmap.getHeight()) {

                String message = "Invalid calculated crop dimensions: L=" + left +
                        ", T=" + top +
                        ", W=" + width +
                        ", H=" + height + " for source " +
                        bitmap.getWidth() + "x" + bitmap.getHeight() +
                        ". Rect: " + cropRect;

                Log.e("CropViewModel", message);
                return bitmap;
            }

            Log.d("CropViewModel", "Creating cropped bitmap: L=" + left +
                    ", T=" + top +
                    ", W=" + width +
                    ", H=" + height);

            bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        } catch (Exception e) {
            Log.e("CropViewModel", "Error during Bitmap.createBitmap", e);
        }

        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmap);
        return bitmap;
    }
}
