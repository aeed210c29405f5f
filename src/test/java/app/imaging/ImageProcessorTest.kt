/*
 * Tests ImageProcessor under Robolectric. It covers the static applyFilmLook on raw ARGB arrays,
 * cropping and bordering bitmaps, reading camera metadata, copying EXIF between JPEGs, and reading
 * the preset id back from a saved file name. The film-look tests run a preset in place over a
 * small generated array and compare channel sums or single pixels against an untouched copy, so
 * they check direction rather than exact values. The EXIF tests write throwaway JPEGs with
 * javax.imageio, because ExifInterface reads and saves a real file by path.
 */
package app.imaging

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import app.color.FilmPreset
import app.color.VignetteParameters
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageProcessorTest {
    private val processor = ImageProcessor(RuntimeEnvironment.getApplication())

    // A colourful 8x8 patch: red rises along x, green along y, blue is fixed.
    private fun patch(): IntArray = IntArray(64) { i -> argb(40 + (i % 8) * 20, 60 + (i / 8) * 20, 120) }

    /**
     * Packs an opaque pixel. Each channel must stay within 0..255, and the patch tops out at red
     * 180 and green 200.
     */
    private fun argb(r: Int, g: Int, b: Int) = (255 shl 24) or (r shl 16) or (g shl 8) or b

    /**
     * applyFilmLook changes the array in place, and the same array is returned for comparison. By
     * default every call works on a fresh patch.
     */
    private fun look(preset: FilmPreset, ev: Float = 0f, grain: Float = 100f, pixels: IntArray = patch(), size: Int = 8) =
        pixels.also { ImageProcessor.applyFilmLook(it, size, size, preset, ev, grain) }

    /**
     * Sums the red, green and blue channels over all pixels as a rough measure of brightness.
     */
    private fun sum(pixels: IntArray) = pixels.sumOf { (it shr 16 and 255) + (it shr 8 and 255) + (it and 255) }

    @Test
    fun evAndDefaultPreset() {
        // At EV 0 the DEFAULT preset leaves every pixel unchanged, even with grain at 100.
        assertArrayEquals(patch(), look(FilmPreset.DEFAULT))
        // +1 EV brightens the patch overall and -1 EV darkens it.
        assertTrue(sum(look(FilmPreset.DEFAULT, ev = 1f)) > sum(patch()))
        assertTrue(sum(look(FilmPreset.DEFAULT, ev = -1f)) < sum(patch()))
    }

    @Test
    fun monochromePresetGivesGreyPixels() {
        // Every pixel has equal red, green and blue.
        for (pixel in look(FilmPreset.HP5_PLUS_PUSHED)) {
            assertEquals(pixel shr 16 and 255, pixel shr 8 and 255)
            assertEquals(pixel shr 8 and 255, pixel and 255)
        }
    }

    @Test
    fun grainFollowsItsIntensity() {
        val withoutGrain = look(FilmPreset.PORTRA_400, grain = 0f)
        // Grain at 0 and at 100 give different pixels, and the same input always gets the same
        // grain.
        assertFalse(withoutGrain.contentEquals(look(FilmPreset.PORTRA_400, grain = 100f)))
        // The same photo gets the same grain.
        assertArrayEquals(look(FilmPreset.PORTRA_400, grain = 100f), look(FilmPreset.PORTRA_400, grain = 100f))
    }

    @Test
    fun vignetteDarkensTheCornersAndHalationGlowsRed() {
        val d = FilmPreset.DEFAULT
        // A copy of DEFAULT with only the vignette set among its optional parameters.
        val vignetted = FilmPreset(d.id, d.name, d.type, d.tier, d.colorMatrix, d.toneCurve, d.grainParameters,
            d.characteristics, null, VignetteParameters(0.5f, 0.2f, 0.9f), d.description)
        val grey = look(vignetted, pixels = IntArray(64) { argb(200, 200, 200) })
        // On a flat grey patch, pixel 0 (a corner) ends darker than pixel 27 (row 3, column 3,
        // next to the centre).
        assertTrue((grey[0] and 255) < (grey[27] and 255))

        // One white pixel in the dark: the glow reaches its neighbours, red well above blue.
        val dark = IntArray(400) { argb(10, 10, 10) }.also { it[210] = argb(255, 255, 255) }
        // Pixel 210 is row 10, column 10 of the 20x20 frame, and 212 is two pixels to its right.
        val glowing = look(FilmPreset.CINESTILL_800T, grain = 0f, pixels = dark, size = 20)
        // Keeps CINESTILL_800T's matrix, curve, grain and characteristics but passes null for both
        // optional effects, so the glow is the difference.
        val plain = look(FilmPreset(FilmPreset.CINESTILL_800T.id, "", "", "", FilmPreset.CINESTILL_800T.colorMatrix,
            FilmPreset.CINESTILL_800T.toneCurve, FilmPreset.CINESTILL_800T.grainParameters,
            FilmPreset.CINESTILL_800T.characteristics, null, null, ""),
            grain = 0f, pixels = IntArray(400) { argb(10, 10, 10) }.also { it[210] = argb(255, 255, 255) }, size = 20)
        // Only the red of the neighbour is compared, and the glow must raise it above the plain
        // copy's.
        assertTrue((glowing[212] shr 16 and 255) > (plain[212] shr 16 and 255))
    }

    @Test
    fun cropAndBorder() {
        val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // The default crop keeps the width: 400 x 24 / 65 = 147.7, which rounds to 148 rather than
        // truncating to 147.
        val cropped = processor.processBitmap(photo, FilmPreset.DEFAULT)
        assertEquals(400, cropped.width)
        assertEquals(148, cropped.height) // 400 / (65 / 24)
        // fullSensorRatio and isPreview both keep all 300 rows.
        val fullSensor = processor.processBitmap(photo, FilmPreset.DEFAULT, fullSensorRatio = true)
        assertEquals(300, fullSensor.height)
        assertEquals(300, processor.processBitmap(photo, FilmPreset.DEFAULT, isPreview = true).height)

        // Imports keep their frame; the border adds 5% of the shorter side on each side, in white.
        val framed = processor.applyPreset(photo, FilmPreset.DEFAULT, true, true, 8_000_000L, 100,
            RuntimeEnvironment.getApplication().resources, 28f, null, null, false)
        // 5% of the 300-pixel short side is 15 on each side: 400 + 30 = 430 and 300 + 30 = 330.
        assertEquals(430, framed.width)
        assertEquals(330, framed.height)
        // -1 is opaque white as a signed ARGB int. (15, 15) is the photo's first pixel, just
        // inside the 15-pixel border.
        assertEquals(-1, framed.getPixel(2, 2))
        assertEquals(photo.getPixel(0, 0), framed.getPixel(15, 15))
        // 8_000_000 ns is 8 ms, which is 1/125 s.
        assertEquals("1/125", ImageProcessor.formatShutter(8_000_000L))
    }

    @Test
    fun cameraMetadataAndExifCopy() {
        val source = jpeg()
        // A blank JPEG has no camera tags, so every field is null.
        assertEquals(app.camera2.CameraMetadata(null, null, null, null, null),
            ImageProcessor.readCameraMetadata(ExifInterface(source.path)))

        ExifInterface(source.path).apply {
            // "4500/1000" is the rational for 4.5 mm and "-1/1" an exposure bias of -1. "0.008" s
            // reads back as 8_000_000 ns.
            setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "4500/1000")
            setAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, "28")
            setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, "400")
            setAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, "-1/1")
            setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.008")
            setAttribute(ExifInterface.TAG_ORIENTATION, "6")
            setAttribute(ExifInterface.TAG_SOFTWARE, "camera")
            setLatLong(50.0, 19.0)
            saveAttributes()
        }
        val exif = ExifInterface(source.path)
        assertEquals(app.camera2.CameraMetadata(4.5f, 28, 400, -1f, 8_000_000L), ImageProcessor.readCameraMetadata(exif))

        // A processed photo takes the shot's tags and position, not its orientation.
        val processed = ExifInterface(jpeg().path)
        // With true, false the shot's tags and position are copied but orientation and software
        // are not. With false, true, orientation and software come across as well.
        processor.copyExifTags(exif, processed, true, false)
        assertEquals("400", processed.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY))
        assertEquals(50.0, processed.latLong!![0], 1e-6)
        assertEquals(0, processed.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        assertNull(processed.getAttribute(ExifInterface.TAG_SOFTWARE))
        val cropped = ExifInterface(jpeg().path)
        processor.copyExifTags(exif, cropped, false, true)
        assertEquals("6", cropped.getAttribute(ExifInterface.TAG_ORIENTATION))
        assertEquals("camera", cropped.getAttribute(ExifInterface.TAG_SOFTWARE))
    }

    @Test
    fun presetIdFromSavedName() {
        // The id is whatever follows the prefix and the two number groups, up to the extension. A
        // name not in that form gives null.
        assertEquals("portra_400", processor.extractPresetId("65x24_20240101_120000_portra_400.jpg"))
        assertEquals("original", processor.extractPresetId("65x24_20240101_120000_original.jpg"))
        assertNull(processor.extractPresetId("IMG_0001.jpg"))
    }

    /**
     * Each call makes a new 8x8 black JPEG in the temp directory.
     */
    private fun jpeg(): File = File.createTempFile("exif", ".jpg").also {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }
}
