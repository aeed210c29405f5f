/*
 * Runs one of two transitions on a crop view model's state flow, and kind decides which. Both read
 * the current state and act only when it is ImageLoaded. Otherwise they log a warning and leave
 * the state untouched. On success each writes a copy of the state with one boolean set to true,
 * then launches a coroutine on a scope taken from the view model, so observers see the new flag
 * before the background work begins.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.Log;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CropAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.crop.CropViewModel2 viewModel;

    public CropAction(app.crop.CropViewModel2 viewModel,
            int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 takes the path whose warning mentions skipping. Every other kind takes the apply
        // path.
        switch (this.kind) {
            case 0:
                {
                    app.crop.CropViewModel2 viewModel = this.viewModel;
                    MutableStateFlow<Object> mutableStateFlow = viewModel.mutableState;
                    app.crop.CropEvent cropState = (app.crop.CropEvent) mutableStateFlow.getValue();
                    if (!(cropState instanceof app.crop.ImageLoaded)) {
                        Log.w("CropViewModel", "Cannot skip crop, invalid state: " + cropState);
                    } else {
                        // The state is written before the launch, so FullResolutionLoader starts
                        // only after the flag change is visible in the flow.
                        mutableStateFlow.setValue(app.crop.ImageLoaded.copy$default((app.crop.ImageLoaded) cropState, null, null, true, 15));
                        coroutines.Builders.launch(androidx.lifecycle.N_2.i(viewModel), null, new app.crop.FullResolutionLoader(viewModel, cropState), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    app.crop.CropViewModel2 viewModel = this.viewModel;
                    MutableStateFlow<Object> mutableStateFlow = viewModel.mutableState;
                    app.crop.CropEvent cropState = (app.crop.CropEvent) mutableStateFlow.getValue();
                    if (cropState instanceof app.crop.ImageLoaded) {
                        app.crop.ImageLoaded imageLoaded = (app.crop.ImageLoaded) cropState;
                        Bitmap bitmap = imageLoaded.previewBitmap;
                        // Applying needs both an ImageLoaded state and a non-null cropRect. An
                        // ImageLoaded state with a null rectangle falls through to the same
                        // warning as a wrong state type.
                        if (imageLoaded.cropRect != null) {
                            mutableStateFlow.setValue(app.crop.ImageLoaded.copy$default(imageLoaded, null, null, true, 15));
                            coroutines.Builders.launch(androidx.lifecycle.N_2.i(viewModel), null, new app.crop.CropImageCoroutine(viewModel, imageLoaded, null), 3);
                            // This early return keeps the warning below limited to the rejected
                            // cases.
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    Log.w("CropViewModel", "Cannot apply crop, invalid state: " + cropState);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
