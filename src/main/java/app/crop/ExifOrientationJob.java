/*
 * Reads the EXIF orientation tag of an image URI through the view model's application content
 * resolver and returns the rotation in degrees as an Integer. invoke builds a fresh job through b
 * and runs o. Any Exception while opening or parsing is logged and yields 0, so a returned value
 * is one of 0, 90, 180 or 270.
 */
package app.crop;

import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function2;

public final class ExifOrientationJob extends l3.i_2 implements Function2<Object, Object, Object> {

    public final CropViewModel2 viewModel;
    public final Uri uri;

    public ExifOrientationJob(CropViewModel2 viewModel, Uri uri, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object obj) {
        return new ExifOrientationJob(viewModel, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B3.w_2 scope = (B3.w_2) obj;
        return ((ExifOrientationJob) b((j3.d_2) obj2, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        Uri uri = this.uri;
        kotlin.ResultKt.throwOnFailure(obj);

        try {
            InputStream openInputStream = this.viewModel.application.getContentResolver().openInputStream(uri);
            // A resolver that returns no stream counts as unrotated.
            if (openInputStream == null) {
                return new Integer(0);
            }

            Integer result;
            try {
                // A missing tag reads as 1, which maps to 0 like every value other than 3, 6 or 8,
                // the mirrored ones included; 6 maps to 90, 3 to 180 and 8 to 270.
                int orientation = new ExifInterface(openInputStream).getAttributeInt("Orientation", 1);

                // Maps the EXIF orientation to a rotation in degrees
                int rotation = 0;

                if (orientation != 3) {
                    if (orientation != 6) {
                        if (orientation == 8) {
                            rotation = 270;
                        }
                    } else {
                        rotation = 90;
                    }
                } else {
                    rotation = 180;
                }

                result = new Integer(rotation);
            } catch (Throwable throwable) {

                // Closes the stream before the failure propagates, and closeFinally attaches any
                // close error to the original one; the outer handlers then turn an Exception into
                // 0.
                try {
                    throw throwable;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(openInputStream, throwable);
                    throw rethrown;
                }
            }

            // Closed here only on the success path; the failure path closes the stream above.
            openInputStream.close();
            return result;
        } catch (IOException e) {
            Log.e("CropViewModel", "Error getting EXIF orientation for URI: " + uri, e);
            return new Integer(0);
        } catch (Exception e2) {
            Log.e("CropViewModel", "Unexpected error getting EXIF orientation for URI: " + uri, e2);
            return new Integer(0);
        }
    }
}
