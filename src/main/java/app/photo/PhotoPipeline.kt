/*
 * Turns one captured JPEG into gallery entries. The bytes are decoded, filtered through
 * ImageProcessor with the preset, rotated, compressed to a temp file in the cache, given the
 * original's EXIF and streamed into a new MediaStore row. An optional second row receives the
 * unfiltered frame, built from the same decoded bitmap. The original's EXIF, edited once in its
 * own temp file, is the single source of tags for both outputs. The work runs synchronously on the
 * caller's thread and returns both uris with a message for the user.
 */
package app.photo

import app.camera2.SaveResult
import app.color.FilmPreset
import app.imaging.ImageProcessor
import prefs.FilmPanoSettings
import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraManager
import android.location.Location
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Saves captured photos to the gallery with the film look of the chosen preset (log tag
 * "ImageStorage"). The camera's save queue calls it for each photo.
 */
class PhotoPipeline(@JvmField val imageProcessor: ImageProcessor) {
    /**
     * Writes the filtered photo to the gallery, and an unfiltered copy when that is enabled. Any
     * failure is reported to onError and then rethrown.
     */
    @Throws(IOException::class)
    fun saveImageToGallery(
        application: Application,
        imageBytes: ByteArray,
        preset: FilmPreset,
        location: Location?,
        isPortrait: Boolean,
        isUpsideDown: Boolean,
        addBorder: Boolean,
        shutterSpeed: Long?,
        grainIntensity: Float?,
        onError: Function1<Any?, Any?>
    ): SaveResult {
        // Every failure, including the missing-row case at the end, passes through the one catch
        // below, so onError fires once per failed call.
        try {
            Log.d("ImageStorage", "Starting image save process. Portrait mode: $isPortrait")
            val settings = FilmPanoSettings.lock.getInstance(application)
            val prefs = settings.prefs
            // One timestamp, to the second, names both the filtered and the unfiltered file, so a
            // shot's two copies share the same base. The pattern gives 8 date digits, an
            // underscore and 6 time digits.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(System.currentTimeMillis())

            val createTempFile = File.createTempFile("temp_original_", ".jpg", application.cacheDir)
            // The original bytes go to a temp file so their EXIF can be read and edited. ei is
            // later the source of the tags copied to every saved file.
            createTempFile.writeBytes(imageBytes)
            val ei = ExifInterface(createTempFile.path)
            // Location is added only when one is given and the save_location_metadata setting is
            // on.
            if (location != null && prefs.getBoolean("save_location_metadata", false)) {
                ei.setLatLong(location.latitude, location.longitude)
            }
            // saveAttributes writes the edited tags back into the temp file before any tags are
            // read or copied from ei.
            ei.saveAttributes()
            // decodeByteArray returns null for bytes it cannot decode; reading the width below
            // then throws and ends in the catch.
            val decodeByteArray = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            Log.d("ImageStorage", "Original image size before processing: ${decodeByteArray.width}x${decodeByteArray.height}")

            // The unfiltered copy is saved only when its setting is on and a preset other than
            // DEFAULT was applied.
            val saveUnfiltered = prefs.getBoolean("save_unfiltered_original", false)
                    && preset != FilmPreset.DEFAULT

            val contentValues = ContentValues()

            // The filtered name ends with the preset id, as in 65x24_<timestamp>_<id>.jpg, while
            // the unfiltered one ends with _original. The keys are MediaStore's display name, MIME
            // type and relative path columns; the relative path places the file under DCIM.
            contentValues.put("_display_name", "65x24_${timestamp}_${preset.id}.jpg")
            contentValues.put("mime_type", "image/jpeg")
            contentValues.put("relative_path", "DCIM/65x24 Film Camera")

            var unfilteredSavedUri: Uri? = null
            // insert returns null when the resolver cannot create the row. The filtered work is
            // then skipped and the method ends by throwing.
            val savedUri =
                application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // With no gallery entry the filtered save is skipped, but the unfiltered copy may
            // still be written before the method throws below.
            if (savedUri != null) {
                var degrees: Float
                // Rotation comes from the two flags: portrait 90, portrait upside down 270,
                // landscape upside down 180 and plain landscape 0.
                when {
                    isPortrait && isUpsideDown -> degrees = 270f
                    isPortrait && !isUpsideDown -> degrees = 90f
                    !isPortrait && isUpsideDown -> degrees = 180f
                    else -> degrees = 0f
                }

                Log.d("ImageStorage", "Rotation Debugging: isPortrait: $isPortrait")
                Log.d("ImageStorage", "Rotation Debugging: isUpsideDown: $isUpsideDown")
                Log.d("ImageStorage", "Rotation Debugging: Rotation degrees: $degrees")

                // The metadata comes from ei, so it reflects the original bytes plus the location
                // edit made above.
                val metadata = ImageProcessor.readCameraMetadata(ei)
                // ISO falls back to 100 when EXIF has none.
                val iso = metadata.iso ?: 100

                Log.d("ImageStorage", "Camera metadata - Focal length: ${metadata.focalLength}, " +
                        "ISO: $iso (EXIF: ${metadata.iso}, Provided: 100), " +
                        "Shutter: ${metadata.shutterSpeed ?: shutterSpeed}, EV: ${metadata.ev}")

                val systemService = application.getSystemService("camera") as CameraManager
                try {
                    FilmPanoSettings.lock.getInstance(application).prefs.getString("last_used_camera_id", null)
                } catch (e: Exception) {
                }

                // The 35mm equivalent is preferred; otherwise the raw focal length is multiplied
                // by 6.2, so 4.5 becomes 27.9. The result is null when EXIF has neither.
                val focalLength35mm = metadata.focalLength35mm?.toFloat() ?: metadata.focalLength?.let { it.toFloat() * 6.2f }
                Log.d("ImageStorage", "Using focal length 35mm equivalent: $focalLength35mm (raw: ${metadata.focalLength})")

                // A shutter speed passed in takes precedence over the one in EXIF.
                val shutter = shutterSpeed ?: metadata.shutterSpeed
                val resources = application.resources
                val ev = metadata.ev
                // Read from the settings instance obtained at the start. The unfiltered
                // processBitmap reads the same setting again, so both outputs follow one
                // sensor-ratio choice.
                val fullSensorRatio = settings.isFullSensorRatioEnabled()

                // applyPreset receives the film parameters gathered above: shutter, ISO, 35mm
                // focal length, EV and grain. A null shutter or grainIntensity is passed through
                // as it stands.
                var bitmap = imageProcessor.applyPreset(
                    decodeByteArray, preset, false, addBorder, shutter,
                    iso, resources, focalLength35mm, ev, grainIntensity, fullSensorRatio
                )

                Log.d("ImageStorage", "Processed image size: ${bitmap.width}x${bitmap.height}")

                if (degrees == 0f) {
                    Log.d("ImageStorage", "Keeping landscape orientation")
                } else {
                    Log.d("ImageStorage", "Rotating image by $degrees degrees")
                    val matrix = Matrix()
                    matrix.postRotate(degrees)
                    // Rotating by 90 or 270 swaps width and height, so a 4000x1500 result becomes
                    // 1500x4000; 180 keeps the size.
                    val rotated = Bitmap.createBitmap(bitmap,
                        0, 0, bitmap.width, bitmap.height, matrix, true)
                    Log.d("ImageStorage", "Rotated image size: ${rotated.width}x${rotated.height}")

                    // createBitmap can return the same bitmap, which must not be recycled while it
                    // is still in use.
                    if (rotated != bitmap) {
                        bitmap.recycle()
                    }
                    bitmap = rotated
                }
                val createTempFile2 = File.createTempFile("temp_filtered_", ".jpg", application.cacheDir)

                // Compresses to JPEG at quality 100. The use block closes the stream before
                // ExifInterface opens the file.
                java.io.FileOutputStream(createTempFile2).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }

                // Tags from ei are copied onto the compressed file before it is streamed, so the
                // gallery entry carries them.
                val exifInterface = ExifInterface(createTempFile2.path)
                imageProcessor.copyExifTags(ei, exifInterface, true, false)
                exifInterface.saveAttributes()
                // A null stream skips the copy, yet the row already exists and its uri is still
                // returned at the end.
                val openOutputStream = application.contentResolver.openOutputStream(savedUri)
                if (openOutputStream != null) {
                    openOutputStream.use { outputStream ->
                        java.io.FileInputStream(createTempFile2).use { fileInputStream ->
                            fileInputStream.copyTo(outputStream)
                        }
                    }
                }

                // The temp file and the filtered bitmap are released once their bytes have been
                // handed to the gallery row.
                createTempFile2.delete()
                bitmap.recycle()
            }

            if (saveUnfiltered) {
                Log.d("ImageStorage", "Saving unfiltered version")
                val contentValues2 = ContentValues()
                contentValues2.put("_display_name", "65x24_${timestamp}_original.jpg")
                contentValues2.put("mime_type", "image/jpeg")
                contentValues2.put("relative_path", "DCIM/65x24 Film Camera")
                val unfilteredUri = application.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues2
                )
                // If no row is created, unfilteredSavedUri stays null; the message below depends
                // only on saveUnfiltered.
                if (unfilteredUri != null) {

                    // The unfiltered frame still goes through processBitmap, with the DEFAULT
                    // preset and the sensor-ratio setting, so its framing follows the same setting
                    // but it gets no film look.
                    val unfilteredBitmap = ImageProcessor.processBitmap(
                        imageProcessor, decodeByteArray, FilmPreset.DEFAULT, false, null,
                        null, settings.isFullSensorRatioEnabled(), 0x3f0)
                    Log.d("ImageStorage", "Unfiltered cropped size: ${unfilteredBitmap.width}x${unfilteredBitmap.height}")

                    // Only portrait is rotated here, and always by 90 degrees. isUpsideDown is not
                    // consulted, and landscape keeps the decoded orientation.
                    val bitmap3 = if (isPortrait) {
                        Log.d("ImageStorage", "Rotating unfiltered for portrait mode")
                        val matrix2 = Matrix()
                        matrix2.postRotate(90f)
                        val rotated2 = Bitmap.createBitmap(
                            unfilteredBitmap,
                            0, 0, unfilteredBitmap.width, unfilteredBitmap.height,
                            matrix2, true
                        )
                        Log.d("ImageStorage", "Rotated unfiltered size: ${rotated2.width}x${rotated2.height}")
                        if (rotated2 != unfilteredBitmap) {
                            unfilteredBitmap.recycle()
                        }
                        rotated2
                    } else {
                        Log.d("ImageStorage", "Keeping unfiltered in landscape")
                        unfilteredBitmap
                    }

                    val createTempFile3 = File.createTempFile("temp_unfiltered_", ".jpg", application.cacheDir)

                    java.io.FileOutputStream(createTempFile3).use { fileOutputStream2 ->
                        bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2)
                    }

                    val exifInterface2 = ExifInterface(createTempFile3.path)
                    imageProcessor.copyExifTags(ei, exifInterface2, true, false)
                    exifInterface2.saveAttributes()
                    val openOutputStream2 = application.contentResolver.openOutputStream(unfilteredUri)
                    if (openOutputStream2 != null) {
                        openOutputStream2.use { outputStream ->
                            java.io.FileInputStream(createTempFile3).use { fileInputStream2 ->
                                fileInputStream2.copyTo(outputStream)
                            }
                        }
                    }

                    createTempFile3.delete()
                    bitmap3.recycle()
                    // Recorded whenever the row exists, whether or not a stream could be opened
                    // for it.
                    unfilteredSavedUri = unfilteredUri
                }
            }
            // The decoded original is recycled only here because the unfiltered copy is built from
            // it too.
            decodeByteArray.recycle()
            createTempFile.delete()

            // With the setting on, the text reads Photo saved to DCIM/65x24 Film Camera (with
            // unfiltered original).
            val message = "Photo saved to DCIM/65x24 Film Camera" +
                    (if (saveUnfiltered) " (with unfiltered original)" else "")

            Log.d("ImageStorage", "Image save process completed successfully")

            // Throwing here, after the cleanup above, lands in the catch below, so onError
            // receives Failed to save image: Failed to save image.
            if (savedUri != null) {
                return SaveResult(savedUri, unfilteredSavedUri, message)
            } else {
                throw IllegalStateException("Failed to save image")
            }

        } catch (error: Exception) {
            Log.e("ImageStorage", "Error saving image", error)
            // The message goes to onError, and the exception still reaches the caller.
            onError.invoke("Failed to save image: ${error.message}")
            // Rethrowing keeps the exception's own type. The @Throws above lets Java callers see
            // IOException as a checked exception.
            throw error
        }
    }
}
