/*
 * Checks CropViewModel2 in three ways. It checks the starting crop rect computed for each aspect
 * ratio. It checks that loading a source gives an upright preview. It checks that a rect drawn on
 * the preview is cut from the full-resolution image. The load and crop coroutines run inside
 * runBlocking, so state is read right after each call returns. Over the calls, state passes
 * through NoImageState, LoadError, ImageLoaded and CropComplete.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import c0.d_2
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CropViewModel2Test {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cropRectPerAspectRatio() {
        // ORIGINAL needs no rect, and a zero width gives none, even for FREE.
        assertNull(CropViewModel2.calculateCropRect(1000, 800, AspectRatio.RATIO_ORIGINAL))
        assertNull(CropViewModel2.calculateCropRect(0, 800, AspectRatio.RATIO_FREE))
        // FREE takes the centred middle half of each side: 1000x800 gives a 500x400 rect from
        // (250, 200) to (750, 600).
        assertEquals(d_2(250f, 200f, 750f, 600f), CropViewModel2.calculateCropRect(1000, 800, AspectRatio.RATIO_FREE))
        // Wider than the ratio: the height takes 70%; narrower: the width does.
        val square = AspectRatio.values().first { it.ratio == 1f }
        // 2000x1000 is wider than 1:1, so the side is 70% of 1000 = 700. It is centred at x =
        // (2000 − 700) / 2 = 650 and y = (1000 − 700) / 2 = 150.
        assertEquals(d_2(650f, 150f, 1350f, 850f), CropViewModel2.calculateCropRect(2000, 1000, square))
        // 1000x2000 is narrower, so the side is 70% of the width, 700, spanning x 150 to 850 and y
        // 650 to 1350.
        assertEquals(d_2(150f, 650f, 850f, 1350f), CropViewModel2.calculateCropRect(1000, 2000, square))
    }

    /** A 40x20 JPEG whose EXIF says "turn 90°", left half red. */
    private fun rotatedJpeg(): Uri {
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        for (x in 0 until 20) for (y in 0 until 20) bitmap.setPixel(x, y, Color.RED)
        val file = File.createTempFile("crop", ".jpg", app.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The tag is written after compression, so the stored pixels stay 40x20 and only the tag
        // asks for the turn.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        return Uri.fromFile(file)
    }

    @Test
    fun loadTurnsThePreviewUprightAndCropKeepsTheRect() = runBlocking {
        val viewModel = CropViewModel2(app)
        assertTrue(viewModel.state.value is NoImageState)
        // A null source goes straight to LoadError with this message.
        viewModel.setSourceImage(null)
        assertEquals(LoadError("Failed to load image"), viewModel.state.value)

        val uri = rotatedJpeg()
        viewModel.loadImageCoroutine(uri)
        val loaded = viewModel.state.value as ImageLoaded
        // The preview has its sides swapped: 40x20 turned 90° is 20x40.
        assertEquals(20 to 40, loaded.previewBitmap.width to loaded.previewBitmap.height)
        // A fresh load starts with ORIGINAL selected.
        assertEquals(AspectRatio.RATIO_ORIGINAL, loaded.selectedAspectRatio)

        // The rect is left, top, right, bottom in preview pixels; the crop comes from the full image.
        viewModel.cropImageCoroutine(ImageLoaded(uri, loaded.previewBitmap, AspectRatio.RATIO_FREE, d_2(5f, 10f, 15f, 30f), true))
        // Here the preview is full size, so the rect maps one to one: 15 − 5 = 10 wide and 30 − 10
        // = 20 tall.
        val result = (viewModel.state.value as CropComplete).resultBitmap
        assertEquals(10 to 20, result.width to result.height)

        // A missing file replaces the earlier CropComplete with LoadError.
        viewModel.loadImageCoroutine(Uri.fromFile(File(app.cacheDir, "missing.jpg")))
        assertTrue(viewModel.state.value is LoadError)
    }

    @Test
    fun previewRectIsScaledToTheFullResolution() = runBlocking {
        val file = File.createTempFile("big", ".jpg", app.cacheDir)
        file.outputStream().use { Bitmap.createBitmap(3200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val viewModel = CropViewModel2(app)
        viewModel.loadImageCoroutine(Uri.fromFile(file))
        val preview = (viewModel.state.value as ImageLoaded).previewBitmap
        // A 3200x1600 source gives a 1600x800 preview, half of each side.
        assertEquals(1600 to 800, preview.width to preview.height)

        viewModel.cropImageCoroutine(ImageLoaded(Uri.fromFile(file), preview, AspectRatio.RATIO_FREE, d_2(100f, 50f, 500f, 250f), true))
        val result = (viewModel.state.value as CropComplete).resultBitmap
        // The 400x200 rect on the preview is doubled to 800x400 on the full image.
        assertEquals(800 to 400, result.width to result.height)
    }
}
