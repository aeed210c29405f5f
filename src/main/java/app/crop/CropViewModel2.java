/*
 * Holds the crop screen's state, starts the image load and computes the starting crop rect for an
 * image size and aspect ratio. setSourceImage publishes a LoadError for a null uri. Otherwise it
 * publishes LoadingState and then launches a LoadImageCoroutine with this view model and uri. The
 * flow starts at NoImageState and is exposed read-only as state.
 */
package app.crop;

import android.app.Application;
import android.net.Uri;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class CropViewModel2 extends ViewModel {

    public final Application application;
    public final MutableStateFlow<Object> mutableState;
    public final StateFlow<Object> state;

    public CropViewModel2(Application application) {
        this.application = application;
        this.mutableState = StateFlowKt.MutableStateFlow(NoImageState.INSTANCE);
        this.state = FlowKt.asStateFlow(mutableState);
    }

    // Returns null when the size is not positive or the original aspect ratio is kept
    public static c0.d_2 calculateCropRect(int width, int height, AspectRatio aspectRatio) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        if (width <= 0 || height <= 0 || aspectRatio == AspectRatio.RATIO_ORIGINAL) {
            return null;
        }

        // Free ratio gives a centred rect at half of each side. Example: 1000x800 gives (250, 200,
        // 750, 600).
        if (aspectRatio == AspectRatio.RATIO_FREE) {
            float imageWidth = width;
            float imageHeight = height;

            float cropWidth = imageWidth * 0.5f;
            float cropHeight = imageHeight * 0.5f;
            float left = (imageWidth - cropWidth) / 2.0f;
            float top = (imageHeight - cropHeight) / 2.0f;

            // The four values are left, top, right and bottom in image pixels, where right and
            // bottom are left and top plus the crop size.
            return new c0.d_2(left, top, cropWidth + left, cropHeight + top);
        }

        float targetRatio = aspectRatio.ratio;
        float imageWidth = width;
        float imageHeight = height;
        float imageRatio = imageWidth / imageHeight;

        // The image is wider than the target ratio (width / height), so height is 70% and width
        // follows. Example: 2000x1000 at ratio 1 gives (650, 150, 1350, 850).
        if (imageRatio > targetRatio) {
            // Because the fixed side is the limiting one, the rect always lies inside the image:
            // here cropWidth stays under 70% of the width.
            float cropHeight = imageHeight * 0.7f;
            float cropWidth = targetRatio * cropHeight;
            float left = (imageWidth - cropWidth) / 2.0f;
            float top = (imageHeight - cropHeight) / 2.0f;

            return new c0.d_2(left, top, cropWidth + left, cropHeight + top);
        }

        // Otherwise width is 70% and height follows. Example: 1000x2000 at ratio 1 gives (150,
        // 650, 850, 1350).
        float cropWidth = 0.7f * imageWidth;
        // An image already at the target ratio lands here too and gets a 70% rect of its own
        // shape.
        float cropHeight = cropWidth / targetRatio;

        float left = (imageWidth - cropWidth) / 2.0f;
        float top = (imageHeight - cropHeight) / 2.0f;
        return new c0.d_2(left, top, cropWidth + left, cropHeight + top);
    }

    public final void setSourceImage(Uri uri) {
        // A null uri sets a LoadError and returns before any load coroutine is launched.
        if (uri == null) {
            LoadError error = new LoadError("Failed to load image");
            mutableState.setValue(error);
            return;
        }

        // LoadingState is set before the launch, so any state the launched block publishes comes
        // after it instead of being overwritten by it.
        mutableState.setValue(LoadingState.INSTANCE);

        B3.y_2.p(androidx.lifecycle.N_2.i(this), null, new LoadImageCoroutine(this, uri, null), 3);
    }
}
