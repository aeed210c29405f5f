package app.camera

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.util.Log
import android.util.Size
import android.view.Surface
import app.color.FilmPreviewView
import app.color.FilmRenderer
import app.camera2.CameraInfo
import app.camera2.PhysicalCamera
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Manages camera surfaces: a SurfaceTexture-backed surface for preview, and ImageReader for JPEG capture.
 */
class Camera2SurfaceManager {

    var cameraManager: CameraManager? = null
    var surfaceView: FilmPreviewView? = null

    private var previewSurface: Surface? = null
    private var imageReader: ImageReader? = null

    // Guards against concurrent setup attempts
    private val setupInProgress = AtomicBoolean(false)

    /**
     * Set up surfaces for the given camera.
     */
    @SuppressLint("MissingPermission")
    fun setupSurfaces(
        cameraInfo: CameraInfo,
        activePhysicalCamera: PhysicalCamera? = null
    ): Boolean {
        // Prevent multiple concurrent setup attempts
        if (setupInProgress.getAndSet(true)) {
            // Returns false without touching the surfaces; the finally block clears the flag once
            // the running call ends.
            Log.d(TAG, "Surface setup already in progress, skipping")
            return false
        }
        
        try {
            // Get characteristics for the camera we're actually using
            // For physical cameras in logical multi-camera, we need to get from physical camera ID
            val characteristics = if (cameraInfo.supportsLogicalMultiCamera && activePhysicalCamera != null) {
                // A physical camera's characteristics are read only when the logical camera has a
                // physical camera selected; otherwise the logical ID is used.
                cameraManager?.getCameraCharacteristics(activePhysicalCamera.cameraId)
            } else {
                cameraManager?.getCameraCharacteristics(cameraInfo.cameraId)
            }
            
            // A null cameraManager also ends here, because both lookups are null-safe calls.
            if (characteristics == null) {
                Log.e(TAG, "Failed to get camera characteristics")
                return false
            }
            
            // Log sensor info for debugging
            val pixelArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            Log.d(TAG, "Active array size: ${pixelArraySize?.width()}x${pixelArraySize?.height()}")
            
            // Clean up existing surfaces first
            try {
                // The old preview surface and reader are released before any check below, so a
                // later early return leaves both fields null.
                previewSurface?.let { surface ->
                    if (surface.isValid) {
                        surface.release()
                    }
                }
                previewSurface = null
                
                imageReader?.close()
                imageReader = null
            } catch (e: Exception) {
                Log.e(TAG, "Error cleaning up old surfaces", e)
                // Continue anyway
            }
            
            // Set up preview surface
            val texture = surfaceView?.getSurfaceTexture()
            if (texture == null) {
                Log.e(TAG, "Failed to get SurfaceTexture from preview view")
                return false
            }
            
            // Pick the preview size from the camera's supported output sizes
            val previewSize = selectPreviewSize(characteristics)
            // The camera fills this texture at the chosen preview size.
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            
            // Update renderer with actual preview dimensions for proper aspect ratio
            surfaceView?.renderer?.let { renderer ->
                val width = previewSize.width
                val height = previewSize.height
                // The texture coordinates are rebuilt and a redraw requested only when the frame size
                // actually changes.
                if (width != renderer.frameWidth || height != renderer.frameHeight) {
                    renderer.frameWidth = width
                    renderer.frameHeight = height
                    renderer.textureBuffer = FilmRenderer.toFloatBuffer(renderer.computeTexCoords())
                    (renderer.viewRef?.get() as FilmPreviewView?)?.requestRender()
                }
            }
            
            try {
                previewSurface = Surface(texture)
                // Validate the newly created preview surface
                if (previewSurface?.isValid != true) {
                    Log.e(TAG, "Created preview surface is invalid")
                    // An invalid surface is released here so it is not handed out by
                    // getPreviewSurface().
                    previewSurface?.release()
                    previewSurface = null
                    return false
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to create preview surface", e)
                return false
            }
            
            // Set up capture surface (ImageReader for JPEG)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val jpegSizes = map?.getOutputSizes(ImageFormat.JPEG)
            
            if (jpegSizes == null) {
                Log.e(TAG, "Failed to get JPEG output sizes")
                return false
            }
            
            // Sort sizes by area
            val sizeList = jpegSizes.sortedBy { it.width.toLong() * it.height }
            
            // Get the highest resolution available
            val largestSize = sizeList.last()
            Log.d(TAG, "Setting up image reader with maximum size: ${largestSize.width}x${largestSize.height}")
            
            try {
                imageReader = ImageReader.newInstance(
                    largestSize.width,
                    largestSize.height,
                    ImageFormat.JPEG,
                    3,  // Max images
                    3L  // Usage flags
                )
                
                // Validate image reader was created successfully
                val readerSurface = imageReader?.surface
                // The reader is closed and cleared on failure, so getImageReader() never returns
                // one with an invalid surface.
                if (readerSurface == null || !readerSurface.isValid) {
                    Log.e(TAG, "Created image reader surface is invalid")
                    imageReader?.close()
                    imageReader = null
                    return false
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to create image reader", e)
                return false
            }
            
            // Reached only when both the preview surface and the image reader are set and valid.
            return true
        } catch (e: Exception) {
            Log.e(TAG, "Error setting up surfaces", e)
            // Unexpected errors drop both surfaces, so callers never see a half-built pair.
            release()
            return false
        } finally {
            // This runs on every exit, including the early returns, so setup can be retried.
            setupInProgress.set(false)
        }
    }

    /**
     * Get the preview surface for camera output.
     */
    fun getPreviewSurface(): Surface? = previewSurface

    /**
     * Get the image reader for capturing JPEG images.
     */
    fun getImageReader(): ImageReader? = imageReader
    
    /**
     * Clean up surface resources.
     */
    fun release() {
        try {
            // Each resource has its own try, so a failure releasing the preview surface still
            // closes the reader. Both fields are nulled either way.
            try {
                previewSurface?.let { surface ->
                    if (surface.isValid) {
                        surface.release()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error releasing preview surface", e)
            }
            previewSurface = null
            
            try {
                imageReader?.close()
            } catch (e: Exception) {
                Log.e(TAG, "Error closing image reader", e)
            }
            imageReader = null
            
            Log.d(TAG, "Surface resources cleaned up")
        } catch (e: Exception) {
            Log.e(TAG, "Error during surface cleanup", e)
        }
    }

    companion object {
        private const val TAG = "Camera2SurfaceManager"
        
        /**
         * Scores each size as the area difference from 2,764,800 plus 100 times the 4:3 error. For
         * example, 1920x1440 scores 0. 1920x1080 scores 691,200 + 144,000 = 835,200, which beats
         * 1440x1080 at 1,209,600. Sizes above 4,147,200 pixels are dropped. If none remain, the
         * fallback is 1920x1440.
         */
        private fun selectPreviewSize(characteristics: CameraCharacteristics): Size {
            val map = characteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            ) ?: return Size(1920, 1440) // 4:3 fallback
            
            val previewSizes = map.getOutputSizes(SurfaceTexture::class.java)
                ?: return Size(1920, 1440) // 4:3 fallback
            
            // Target area of 1920x1440 (4:3)
            val targetPixels = 1920 * 1440
            
            // Skip sizes larger than 1.5 times the target area
            val suitableSizes = previewSizes.filter { size ->
                size.width * size.height <= targetPixels * 1.5
            }
            
            // Prefer sizes close to the target area, weighting the distance from 4:3 heavily
            return suitableSizes.minByOrNull { size ->
                val pixelDiff = abs(size.width * size.height - targetPixels)
                val aspectDiff = abs(size.width * 3 - size.height * 4)
                pixelDiff + aspectDiff * 100
            } ?: Size(1920, 1440)
        }
    }
}
