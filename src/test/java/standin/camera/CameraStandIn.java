/*
 * Supplies the camera hardware that the app's camera2 code talks to under Robolectric. install
 * registers four camera ids on the shadow CameraManager, each with characteristics built by
 * characteristics() and the stream sizes from streams(). A capture request goes to Session.frame,
 * which posts to the ImageReader surfaces and then reports the result to the callback. The
 * reader's image then asks JpegImage for its planes, which encodes picture() at the reader's size.
 * OutputSurface keeps those surfaces valid until released, and PreviewTexture gives the preview
 * renderer a SurfaceTexture so the camera has a preview output.
 */
package standin.camera;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.SizeF;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The camera device stand-in: the part of a phone's camera that Robolectric's camera2 shadows leave out. It
 * lives on the test class path (not in stubs/) because it is made of Robolectric shadows. Install it with
 * {@code CameraStandIn.install()} before the camera screen opens, under
 * {@code @GraphicsMode(NATIVE)} (the photo's JPEG is really encoded and decoded) and
 * {@code @Config(shadows = {CameraStandIn.Session.class, CameraStandIn.JpegImage.class,
 * CameraStandIn.OutputSurface.class, CameraStandIn.PreviewTexture.class, ShadowImageReader.class})}. The last
 * keeps Robolectric's Java image reader in NATIVE mode, whose native one refuses a JPEG frame.
 */
public final class CameraStandIn {
    /** JPEG size of the sensor, 4:3; small enough for the film look to run quickly on the CPU. */
    static final int JPEG_WIDTH = 1600;
    /**
     * This is the only still size streams() lists, so every camera offers exactly 1600 × 1200 for
     * JPEG.
     */
    static final int JPEG_HEIGHT = 1200;

    private CameraStandIn() {}

    /**
     * A back logical multi-camera "0" whose lenses are a wide "2" (26 mm) and a tele "3" (78 mm), each listed
     * too, and a plain front camera "1".
     */
    public static void install() {
        // The cameras are added to the application's CameraManager shadow, which is what the app's
        // CameraManager lists.
        Context context = RuntimeEnvironment.getApplication();
        ShadowCameraManager manager = Shadow.extract(context.getSystemService(CameraManager.class));
        // The logical camera starts from the same base as every other camera, with 4.2 mm matching
        // lens "2".
        CameraCharacteristics logical = characteristics(CameraCharacteristics.LENS_FACING_BACK, 4.2f);
        ShadowCameraCharacteristics shadow = Shadow.extract(logical);
        // This replaces the capability list set in characteristics(), adding the logical
        // multi-camera capability for camera "0" only.
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE,
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA});
        // The lens ids, each ended by a NUL, under a key the SDK hides.
        CameraCharacteristics.Key<byte[]> physicalIds =
                ReflectionHelpers.getStaticField(CameraCharacteristics.class, "LOGICAL_MULTI_CAMERA_PHYSICAL_IDS");
        // The result holds "2" then "3", each followed by a NUL byte.
        shadow.set(physicalIds, ("2\0" + "3\0").getBytes(StandardCharsets.UTF_8));
        manager.addCamera("0", logical);
        manager.addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 2.7f));
        manager.addCamera("2", characteristics(CameraCharacteristics.LENS_FACING_BACK, 4.2f));
        // 12.6 mm is three times 4.2 mm, the same ratio as 78 mm to 26 mm.
        manager.addCamera("3", characteristics(CameraCharacteristics.LENS_FACING_BACK, 12.6f));
    }

    private static CameraCharacteristics characteristics(int facing, float focalLength) {
        // A new instance is made on every call, so no two cameras share characteristics and later
        // overrides, such as the logical camera's, affect only one.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {focalLength});
        // Both the sensor size and the active array are 4:3: 5.6 / 4.2 and 4032 / 3024 are each
        // 1.333, which matches the JPEG size.
        shadow.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(5.6f, 4.2f));
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4032, 3024));
        shadow.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
        // 1/10000 s to 1 s.
        shadow.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100_000L, 1_000_000_000L));
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams());
        // Every device lists its capabilities (the camera-info dialog reads them).
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        return characteristics;
    }

    /** JPEG (BLOB) stills and preview (implementation-defined, what a SurfaceTexture takes) sizes. */
    private static StreamConfigurationMap streams() {
        int blob = 0x21;
        int implementationDefined = 0x22;
        // One still size and two preview sizes are listed: 1920 × 1440 (4:3) and 1920 × 1080
        // (16:9).
        StreamConfiguration[] outputs = {
            new StreamConfiguration(blob, JPEG_WIDTH, JPEG_HEIGHT, false),
            new StreamConfiguration(implementationDefined, 1920, 1440, false),
            new StreamConfiguration(implementationDefined, 1920, 1080, false),
        };
        // The same empty array is passed for both duration lists, and the remaining tables are
        // null.
        StreamConfigurationDuration[] none = {};
        return new StreamConfigurationMap(outputs, none, none, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false);
    }

    /** The picture the sensor sees: a sky-to-ground gradient with a warm left and a cool right, as a JPEG. */
    static byte[] picture(int width, int height) {
        // Pixels are stored row by row, so index y * width + x addresses column x of row y.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each channel stays between 60 and 240. At width 1600, red is 220 at x = 0 and 60
                // at x = 1599, green falls from 200 at the top towards 80 at the bottom, and blue
                // rises from 80 towards 240. Multiplying before the integer division keeps the
                // steps fine.
                int red = 60 + 160 * (width - x) / width;
                int green = 200 - 120 * y / height;
                int blue = 80 + 160 * x / width;
                // Full alpha with red, green and blue packed into bits 16, 8 and 0.
                pixels[y * width + x] = 0xff000000 | red << 16 | green << 8 | blue;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // The bitmap is no longer needed once the JPEG bytes are written.
        bitmap.recycle();
        return jpeg.toByteArray();
    }

    /**
     * A configured session that answers each request with one frame: every target surface gets it (an
     * ImageReader's listener fires), then the callback hears onCaptureStarted and onCaptureCompleted on the
     * request's handler. A repeating request gives its first frame only. Autofocus reports focused (locked
     * for a one-shot AUTO scan, passive otherwise); the exposure time is the request's, or 1/60 s in auto.
     */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /**
         * This is the real session passed back to the callbacks, so the app sees the session
         * object it configured.
         */
        @RealObject private CameraCaptureSessionImpl session;
        /**
         * Counted per session, starting at 0, so the first frame is number 1.
         */
        private long frameNumber;

        @Override
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CaptureCallback callback, Handler handler) {
            return frame(request, callback, handler);
        }

        @Override
        @Implementation
        protected int capture(CaptureRequest request, CaptureCallback callback, Handler handler) {
            return frame(request, callback, handler);
        }

        private int frame(CaptureRequest request, CaptureCallback callback, Handler handler) {
            long frame = ++frameNumber;
            // The exact class check skips plain Surfaces, such as the one made for the preview.
            for (Surface target : request.getTargets()) {
                // An ImageReader's surface (Robolectric's is a Surface subclass) takes the frame; the preview's
                // SurfaceTexture has no consumer here.
                if (target.getClass() != Surface.class) {
                    // Locking and posting an untouched canvas queues a buffer to the reader. The
                    // pixels the app reads come from JpegImage, not from this canvas.
                    Canvas canvas = target.lockCanvas(null);
                    target.unlockCanvasAndPost(canvas);
                }
            }
            TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
            ShadowCaptureResult shadow = Shadow.extract(result);
            Integer afMode = request.get(CaptureRequest.CONTROL_AF_MODE);
            // Only CONTROL_AF_MODE_AUTO reports a locked focus. A missing mode or any other mode
            // reports passive focus.
            shadow.set(CaptureResult.CONTROL_AF_STATE, afMode != null && afMode == CaptureRequest.CONTROL_AF_MODE_AUTO
                    ? CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED : CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED);
            Long exposure = request.get(CaptureRequest.SENSOR_EXPOSURE_TIME);
            // Only whether the request sets SENSOR_EXPOSURE_TIME matters; the auto-exposure mode
            // is never read.
            shadow.set(CaptureResult.SENSOR_EXPOSURE_TIME, exposure != null ? exposure : 16_666_667L);
            if (callback != null) {
                // With no handler, the callbacks go to the looper of the thread that called
                // capture.
                Handler target = handler != null ? handler : new Handler(Looper.myLooper());
                target.post(() -> {
                    // Timestamps are spaced 33,333,333 ns apart, so frame 2 reports 66,666,666 ns.
                    // Both callbacks run in one posted task, so onCaptureStarted always precedes
                    // onCaptureCompleted.
                    callback.onCaptureStarted(session, request, frame * 33_333_333L, frame);
                    callback.onCaptureCompleted(session, request, result);
                });
            }
            // The frame number doubles as the returned sequence id.
            return (int) frame;
        }
    }

    /** A still from the JPEG ImageReader: plane 0 holds the picture as a JPEG at the reader's size. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class JpegImage extends ShadowImageReader.ShadowSurfaceImage {
        /**
         * Held as Object because the image class is hidden and reached only through reflection.
         */
        @RealObject private Object image;
        private Image.Plane[] planes;

        @Implementation
        protected Image.Plane[] getPlanes() {
            // The JPEG is encoded once per image on the first getPlanes call and then reused.
            if (planes == null) {
                Class<?> imageClass = image.getClass();
                // The plane class is loaded through the image's own class loader, so it is the
                // same Android class the image was built from.
                Class<?> planeClass = ReflectionHelpers.loadClass(imageClass.getClassLoader(),
                        "android.media.ImageReader$SurfaceImage$SurfacePlane");
                ByteBuffer jpeg = ByteBuffer.wrap(picture(getWidth(), getHeight()));
                // The inner class's constructor takes the enclosing image first, then two ints
                // passed as 0, then the JPEG buffer.
                planes = new Image.Plane[] {(Image.Plane) ReflectionHelpers.callConstructor(planeClass,
                        ClassParameter.from(imageClass, image), ClassParameter.from(int.class, 0),
                        ClassParameter.from(int.class, 0), ClassParameter.from(ByteBuffer.class, jpeg))};
            }
            // A copy of the array is returned, so a caller cannot replace the cached planes,
            // though the plane objects themselves are shared.
            return planes.clone();
        }
    }

    /**
     * Camera outputs' surfaces: one made from a SurfaceTexture (the preview) or Robolectric's ImageReader
     * surface is valid until released. In NATIVE mode neither has a native buffer queue behind it, so it
     * would read as invalid; every other surface keeps Robolectric's native behaviour.
     */
    @Implements(value = Surface.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class OutputSurface extends ShadowNativeSurface {
        @RealObject private Surface surface;
        private boolean fromTexture;
        private boolean released;

        @Implementation
        protected void __constructor__(SurfaceTexture texture) {
            // The flag is set before the real constructor runs, so isValid already answers for a
            // texture surface.
            fromTexture = true;
            Shadow.invokeConstructor(Surface.class, surface, ClassParameter.from(SurfaceTexture.class, texture));
        }

        @Implementation
        protected boolean isValid() {
            // Texture surfaces and Surface subclasses such as Robolectric's reader surface are
            // valid until released. Any other plain Surface asks the real native method.
            if (fromTexture || surface.getClass() != Surface.class) {
                return !released;
            }
            // The reflector's @Direct call reaches Surface's own isValid, bypassing this shadow
            // and so avoiding calling back into it.
            return reflector(SurfaceReflector.class, surface).isValid();
        }

        @Override
        @Implementation
        protected void release() {
            // The flag is set before the native release, so isValid answers false from then on.
            released = true;
            super.release();
        }
    }

    @ForType(Surface.class)
    interface SurfaceReflector {
        @Direct
        boolean isValid();
    }

    /**
     * The preview's camera texture. Under Robolectric the GL thread never gets a surface, so the renderer's
     * onSurfaceCreated never makes the SurfaceTexture the camera draws into; this gives the renderer one (as
     * for texture 0) when it is set, and drives no GL.
     */
    @Implements(GLSurfaceView.class)
    public static class PreviewTexture extends ShadowGLSurfaceView {
        @RealObject private GLSurfaceView view;

        @Implementation
        protected void setRenderer(GLSurfaceView.Renderer renderer) {
            // The real setRenderer still runs, so GLSurfaceView keeps its own handling of the
            // renderer.
            reflector(GlSurfaceViewReflector.class, view).setRenderer(renderer);
            // Only a renderer class that declares a field named surfaceTexture gets a texture; any
            // other renderer is left alone.
            if (ReflectionHelpers.hasField(renderer.getClass(), "surfaceTexture")) {
                ReflectionHelpers.setField(renderer, "surfaceTexture", new SurfaceTexture(0));
            }
        }
    }

    @ForType(GLSurfaceView.class)
    interface GlSurfaceViewReflector {
        @Direct
        void setRenderer(GLSurfaceView.Renderer renderer);
    }
}
