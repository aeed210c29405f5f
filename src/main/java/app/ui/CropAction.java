package app.ui;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Kind 0 skips cropping and loads full resolution; any other kind applies the crop. Both act only
 * on an ImageLoaded state and otherwise log a warning and change nothing.
 */
public final class CropAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.crop.CropViewModel2 viewModel;

    public CropAction(app.crop.CropViewModel2 cropViewModel2,
            int i2) {
        this.kind = i2;
        this.viewModel = cropViewModel2;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    app.crop.CropViewModel2 cropViewModel2 = this.viewModel;
                    E3.H mutableStateFlow = cropViewModel2.mutableState;
                    app.crop.CropEvent cropState = (app.crop.CropEvent) mutableStateFlow.getValue();
                    if (!(cropState instanceof app.crop.ImageLoaded)) {
                        Log.w("CropViewModel", "Cannot skip crop, invalid state: " + cropState);
                    } else {
                        // The state is updated before the coroutine launches, so observers see the
                        // copy first. The coroutine receives cropState as read above, not the
                        // copy.
                        mutableStateFlow.k(null, app.crop.ImageLoaded.copy$default((app.crop.ImageLoaded) cropState, null, null, true, 15));
                        coroutines.Builders.launch(androidx.lifecycle.N_2.i(cropViewModel2), null, new app.crop.FullResolutionLoader(cropViewModel2, cropState), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    app.crop.CropViewModel2 cropViewModel22 = this.viewModel;
                    E3.H mutableStateFlow2 = cropViewModel22.mutableState;
                    app.crop.CropEvent cropState2 = (app.crop.CropEvent) mutableStateFlow2.getValue();
                    if (cropState2 instanceof app.crop.ImageLoaded) {
                        app.crop.ImageLoaded imageLoaded = (app.crop.ImageLoaded) cropState2;
                        Bitmap bitmap = imageLoaded.previewBitmap;
                        // Applying also needs a crop rect. A null rect falls through to the same
                        // warning as a wrong state.
                        if (imageLoaded.cropRect != null) {
                            mutableStateFlow2.k(null, app.crop.ImageLoaded.copy$default(imageLoaded, null, null, true, 15));
                            coroutines.Builders.launch(androidx.lifecycle.N_2.i(cropViewModel22), null, new app.crop.CropImageCoroutine(cropViewModel22, imageLoaded, null), 3);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    Log.w("CropViewModel", "Cannot apply crop, invalid state: " + cropState2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
