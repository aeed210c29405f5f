package app.crop;

import android.app.Application;
import android.net.Uri;
import androidx.lifecycle.ViewModel;

public final class CropViewModel2 extends ViewModel {

    public final Application application;
    public final E3.H mutableState;
    public final E3.t state;

    public CropViewModel2(Application application) {
        this.application = application;
        this.mutableState = E3.x_2.a(NoImageState.INSTANCE);
        this.state = new E3.t(mutableState);
    }

    // Returns null when the size is not positive or the original aspect ratio is kept
    public static c0.d_2 calculateCropRect(int width, int height, AspectRatio aspectRatio) {
        s3.h.e(aspectRatio, "aspectRatio");
        if (width <= 0 || height <= 0 || aspectRatio == AspectRatio.RATIO_ORIGINAL) {
            return null;
        }

        // Free ratio gives a centred rect at half of each side. Example: 1000x800 gives (250, 200,
        // 750, 600).
        if (aspectRatio == AspectRatio.RATIO_FREE) {
            float f = width;
            float f2 = height;

            float f3 = f * 0.5f;
            float f4 = f2 * 0.5f;
            float f5 = (f - f3) / 2.0f;
            float f6 = (f2 - f4) / 2.0f;

            return new c0.d_2(f5, f6, f3 + f5, f4 + f6);
        }

        float f7 = aspectRatio.ratio;
        float f = width;
        float f8 = height;
        float f9 = f / f8;

        // The image is wider than the target ratio (width / height), so height is 70% and width
        // follows. Example: 2000x1000 at ratio 1 gives (650, 150, 1350, 850).
        if (f9 > f7) {
            float f10 = f8 * 0.7f;
            float f11 = f7 * f10;
            float f12 = (f - f11) / 2.0f;
            float f13 = (f8 - f10) / 2.0f;

            return new c0.d_2(f12, f13, f11 + f12, f10 + f13);
        }

        // Otherwise width is 70% and height follows. Example: 1000x2000 at ratio 1 gives (150,
        // 650, 850, 1350).
        float f14 = 0.7f * f;
        float f15 = f14 / f7;

        float f16 = (f - f14) / 2.0f;
        float f17 = (f8 - f15) / 2.0f;
        return new c0.d_2(f16, f17, f14 + f16, f15 + f17);
    }

    public final void setSourceImage(Uri uri) {
        // A null uri sets a LoadError and returns before any load coroutine is launched.
        if (uri == null) {
            LoadError error = new LoadError("Failed to load image");
            mutableState.getClass();
            mutableState.k(null, error);
            return;
        }

        mutableState.getClass();
        mutableState.k(null, LoadingState.INSTANCE);

        B3.y_2.p(androidx.lifecycle.N_2.i(this), null, new LoadImageCoroutine(this, uri, null), 3);
    }
}
