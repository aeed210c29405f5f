/*
 * Handles each image the reader makes available. It marks the view model's capture state CAPTURED
 * and calls captureCallback, then copies the bytes of the first plane. It passes those bytes, the
 * mirror and orientation settings and the callbacks to a ProcessCapturedImageTask given to
 * B3.y_2.p. If no image is available, or any step throws, the state goes back to OFF and
 * errorCallback gets a message.
 */
package app.camera2;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import java.nio.ByteBuffer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCaptureListener implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader reader) {
        MutableStateFlow<Object> captureState = viewModel.captureState;
        // Set and signalled before an image is acquired, so both happen even when acquisition
        // fails, after which the state drops back to OFF. An exception thrown by captureCallback
        // escapes before the try.
        captureState.setValue(CaptureState.CAPTURED);
        captureCallback.invoke();

        Image image = null;
        try {
            image = reader.acquireLatestImage();
            if (image == null) {
                captureState.setValue(CaptureState.OFF);
                errorCallback.invoke("Failed to acquire image");
                return;
            }
            // Only plane 0 is read. Its bytes are copied into a new array, so the task does not
            // read the image buffer after the finally closes the image.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);

            B3.y_2.p(androidx.lifecycle.N_2.i(viewModel), B3.E_2.b,
                    new ProcessCapturedImageTask(
                            viewModel,
                            context,
                            bytes,
                            mirrored,
                            orientation,
                            errorCallback,
                            saveCallback,
                            failureCallback,
                            null
                    ), 2);
        } catch (Exception e) {
            captureState.setValue(CaptureState.OFF);
            Log.e("CameraViewModel", "Error processing captured image", e);
            errorCallback.invoke("Failed to process image: " + e.getMessage());
        } finally {
            // Closes the acquired image on every path, whether the task was handed off or an error
            // was reported.
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * All of these are set once in the constructor and passed unchanged to the processing task or
     * invoked on error.
     */
    public final CameraViewModel viewModel;
    public final Function0<Object> captureCallback;
    public final Function1<Object, Object> errorCallback;
    public final Context context;
    public final boolean mirrored;
    public final DeviceOrientation orientation;
    public final Function2<Object, Object, Object> saveCallback;
    public final Function1<Object, Object> failureCallback;

    public ImageCaptureListener(
            CameraViewModel viewModel,
            Function0<Object> captureCallback,
            Function1<Object, Object> errorCallback,
            Context context,
            boolean mirrored,
            DeviceOrientation orientation,
            Function2<Object, Object, Object> saveCallback,
            Function1<Object, Object> failureCallback
    ) {
        this.viewModel = viewModel;
        this.captureCallback = captureCallback;
        this.errorCallback = errorCallback;
        this.context = context;
        this.mirrored = mirrored;
        this.orientation = orientation;
        this.saveCallback = saveCallback;
        this.failureCallback = failureCallback;
    }
}
