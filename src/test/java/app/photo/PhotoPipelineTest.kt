/*
 * Runs PhotoPipeline.saveImageToGallery against Robolectric's content resolver with native
 * graphics, so real JPEG bytes are encoded, decoded and inserted. One test feeds a flat-coloured
 * 400x300 JPEG. It checks the MediaStore insert row, the returned Uri and message, and the size
 * and colour of the bytes written to the registered output stream. The other feeds three bytes and
 * expects both a reported error and a thrown exception. The errors list collects every value
 * passed to the error callback, and JUnit builds a fresh instance for each test.
 */
package app.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import app.color.FilmPreset
import app.imaging.ImageProcessor
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPipelineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pipeline = PhotoPipeline(ImageProcessor(app))
    private val errors = mutableListOf<Any?>()

    /**
     * Encodes a single-colour bitmap of the given size; the graded output must no longer have that
     * colour at its centre.
     */
    private fun jpeg(width: Int, height: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(90, 140, 200))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }

    @Test
    fun portraitPhotoIsCroppedGradedRotatedAndInsertedIntoDcim() {
        val resolver = shadowOf(app.contentResolver)
        // With ids counting from 0, the insert returns the Uri ending in 1. That Uri's output
        // stream is registered next, so the bytes the pipeline writes land in saved.
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)

        // The lambda receives whatever the pipeline reports as an error; on this path it must
        // never be called.
        val result = pipeline.saveImageToGallery(app, jpeg(400, 300), FilmPreset.PORTRA_400, null, true, false, false,
            null, 100f) { errors.add(it) }

        val values = resolver.insertStatements.single().contentValues
        // A regex rather than a fixed name, because the two digit groups vary with each save while
        // the prefix and the portra_400 suffix stay fixed.
        assertTrue(values.getAsString("_display_name").matches(Regex("65x24_\\d{8}_\\d{6}_portra_400\\.jpg")))
        assertEquals("DCIM/65x24 Film Camera", values.getAsString("relative_path"))
        assertEquals(result.savedImageUri, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"))
        assertEquals("Photo saved to DCIM/65x24 Film Camera", result.message)
        // The 65:24 band of the 400x300 frame, turned upright for a portrait shot, and graded.
        val photo = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // Worked: a 65:24 band across a width of 400 is 400*24/65 ≈ 147.7 tall. Turned upright,
        // the height becomes 400 and the width falls within 145..150, which allows for rounding.
        assertEquals(400, photo.height)
        assertTrue(photo.width in 145..150)
        assertNotEquals(Color.rgb(90, 140, 200), photo.getPixel(photo.width / 2, photo.height / 2))
        assertTrue(errors.isEmpty())
    }

    @Test
    fun unreadablePhotoIsReportedAndRethrown() {
        try {
            // Three bytes are not a decodable image, so the save fails; the test needs both the
            // reported message and the escaping exception.
            pipeline.saveImageToGallery(app, byteArrayOf(1, 2, 3), FilmPreset.PORTRA_400, null, false, false, false,
                null, null) { errors.add(it) }
            fail("expected the save to fail")
        } catch (expected: Exception) {
            // single() also fails if the callback ran zero times or more than once.
            assertTrue(errors.single().toString().startsWith("Failed to save image: "))
        }
    }
}
