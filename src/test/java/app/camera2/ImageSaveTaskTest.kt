/*
 * Runs ImageSaveTask against Robolectric's native graphics and its content resolver. It checks
 * that an imported photo is turned upright and given a film look. It also checks that the photo
 * keeps its GPS tag and is inserted into the media store under the app's folder. A second test
 * checks that an unreadable source fails before anything is inserted. Progress callbacks are
 * collected into a list so their exact steps can be checked.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.color.FilmPreset
import app.color.FilterRegistry
import app.imaging.ImageProcessor
import app.processing.Camera2Components
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSaveTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = Camera2Components(app, ImageProcessor(app), null)
    private val progress = mutableListOf<Float>()
    /**
     * Progress arrives typed as Any?, so the callback casts it to Float; any other type would
     * throw ClassCastException.
     */
    private val onProgress: Function1<Any?, Any?> = { progress += it as Float; Unit }

    @Test
    fun importIsSavedUprightWithTheFilmLookIntoTheAppFolder() {
        val source = File.createTempFile("pick", ".jpg", app.cacheDir)
        val bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 120, 120)) }
        source.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ExifInterface(source.path).apply {
            // EXIF orientation 6 means the stored pixels must be turned 90° clockwise to show
            // upright.
            setAttribute(ExifInterface.TAG_ORIENTATION, "6")
            setLatLong(52.2, 21.0)
            saveAttributes()
        }
        val resolver = shadowOf(app.contentResolver)
        val written = ByteArrayOutputStream()
        // Bytes written to the first inserted image's uri, ending in /1, land in written, so the
        // saved JPEG can be read back.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)
        // Takes the first free stock that is not "original", so a look is applied without needing
        // a paid tier.
        val preset = FilterRegistry.allStocks().map { it as FilmPreset }.first { it.id != "original" && it.tier != "paid" }

        val result = ImageSaveTask(onProgress, host, Uri.fromFile(source), preset, false, 0f, 0f, null).o(Unit)

        assertEquals(SuccessResult(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")), result)
        val values = resolver.insertStatements.single().contentValues
        // The expected name is 65x24_, then eight digits, an underscore and six digits, then an
        // underscore and the preset id, ending in .jpg.
        assertTrue(values.getAsString("_display_name").matches(Regex("65x24_\\d{8}_\\d{6}_${preset.id}\\.jpg")))
        assertEquals("DCIM/65x24 Film Camera", values.getAsString("relative_path"))
        val saved = written.toByteArray()
        val exif = ExifInterface(saved.inputStream())
        // Orientation 1 shows the pixels were already turned, which is also why 60x30 comes back
        // 30 wide and 60 tall.
        assertEquals("1", exif.getAttribute(ExifInterface.TAG_ORIENTATION))
        assertEquals(52.2, exif.latLong!![0], 1e-4)
        val image = BitmapFactory.decodeByteArray(saved, 0, saved.size)
        assertEquals(30 to 60, image.width to image.height)
        // Mid grey leaves the look changed beyond the JPEG's rounding.
        val pixel = image.getPixel(15, 30)
        assertTrue(listOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel)).sumOf { Math.abs(it - 120) } > 9)
        // Progress must arrive in exactly these seven steps, ending at 1.0.
        assertEquals(listOf(0.1f, 0.2f, 0.3f, 0.4f, 0.6f, 0.8f, 1.0f), progress)
    }

    @Test
    fun unreadableSourceIsAnErrorAndNothingIsInserted() {
        // The file was never written, so reading it fails inside the task.
        val result = ImageSaveTask(onProgress, host, Uri.fromFile(File(app.cacheDir, "gone.jpg")), FilmPreset.DEFAULT, false, null, null, null).o(Unit)
        assertTrue((result as ErrorResult).message.startsWith("Failed to process image"))
        // No insert statement shows the failure came before the media store was touched.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
