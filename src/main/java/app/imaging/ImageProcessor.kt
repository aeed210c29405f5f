/*
 * Applies the film look to stills on the CPU and does the file work around it: the EXIF copy, the
 * preset id in a file name and the gallery listing. applyPreset picks the preset or DEFAULT by
 * billing tier and hands the bitmap to processBitmap. processBitmap cuts the 65:24 window and
 * passes its pixels to applyFilmLook, and applyPreset can then frame the result with addFrame.
 * applyFilmLook runs every step on one IntArray and calls addHalation and addGrain last, which
 * share the helpers below. Each render returns a new bitmap; the caller's source is only read.
 */
package app.imaging

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import app.camera2.CameraMetadata
import app.color.FilmPreset
import app.color.Point
import app.gallery.GalleryImage
import app.gallery.collectImages
import billing.BillingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sqrt

/**
 * The film look on stills, on the CPU. It runs the steps of the GL preview (sharpness and
 * micro-contrast, colour matrix, tone curve, vignette) and adds what the preview leaves out: EV,
 * halation, grain, the 65:24 crop and the white border. The camera builds it with the billing
 * view model, which keeps paid presets locked here too; the gallery builds it with the
 * application and lists the saved photos through it.
 */
class ImageProcessor private constructor(
    @JvmField val context: Any?,
    private val billingViewModel: BillingViewModel?,
) {
    constructor(application: Application) : this(application, null)

    constructor(billingViewModel: BillingViewModel) : this(null, billingViewModel)

    /**
     * Only the processor built from the application has a context; on the billing-built one this
     * cast fails.
     */
    val contentResolver: ContentResolver
        get() = (context as Context).contentResolver

    /**
     * The film look for a photo to save. isImport keeps the frame the user cropped; a camera still
     * is cut to 65:24 unless fullSensorRatio is on. addBorder puts the photo in a white frame whose
     * lower edge names the preset, shutter, ISO and focal length. A paid preset renders as DEFAULT
     * until the pro tier is bought.
     */
    fun applyPreset(
        bitmap: Bitmap,
        preset: FilmPreset,
        isImport: Boolean,
        addBorder: Boolean,
        shutterSpeed: Long?,
        iso: Int,
        resources: Resources,
        focalLength: Float?,
        ev: Float?,
        grainIntensity: Float?,
        fullSensorRatio: Boolean,
    ): Bitmap {
        // A processor without a billing view model, such as the gallery's, treats every tier as
        // unlocked.
        val unlocked = billingViewModel?.isTierUnlocked(preset.tier) ?: true
        // The caption below uses film.name, so a locked preset is captioned with DEFAULT's name,
        // matching the look actually applied.
        val film = if (unlocked) preset else FilmPreset.DEFAULT
        val result = processBitmap(bitmap, film, isImport, ev, grainIntensity, fullSensorRatio)
        if (!addBorder) return result
        // Missing parts drop out of the caption: a null or 0 shutter and a null focal length are
        // left out, while ISO is always there. Example: "Name   1/125   ISO 200   26mm".
        val caption = listOfNotNull(
            film.name,
            shutterSpeed?.takeIf { it > 0 }?.let { formatShutter(it) },
            "ISO $iso",
            focalLength?.let { "${it.roundToInt()}mm" },
        ).joinToString("   ")
        val framed = addFrame(result, caption, resources.displayMetrics.density)
        // The unframed render is recycled once the frame holds a copy of its pixels. It was
        // created in this method, so no caller holds it.
        result.recycle()
        return framed
    }

    /**
     * Returns a new ARGB bitmap with the preset applied; the source is left as it is.
     * callbackWidth is the EV in stops (null is 0) and callbackHeight the grain in percent of the
     * preset's grain (null is 100). Unless isPreview or fullSensorRatio is set, the middle 65:24
     * of the frame is kept.
     */
    fun processBitmap(
        bitmap: Bitmap,
        preset: FilmPreset,
        isPreview: Boolean = false,
        callbackWidth: Float? = null,
        callbackHeight: Float? = null,
        fullSensorRatio: Boolean = false,
    ): Bitmap {
        var width = bitmap.width
        var height = bitmap.height
        var left = 0
        var top = 0
        // Example: a 4000x3000 frame keeps its full width and 1477 rows starting at row 761. 4000
        // / 2.7083 rounds to 1477, and (3000 - 1477) / 2 is 761 in integer division.
        if (!isPreview && !fullSensorRatio) {
            // Wider frames lose their sides, narrower ones their top and bottom.
            if (width.toFloat() / height > FRAME_ASPECT) {
                // Example: an 8000x2000 frame keeps 5417 columns starting at column 1291.
                val cropped = (height * FRAME_ASPECT).roundToInt()
                left = (width - cropped) / 2
                width = cropped
            } else {
                val cropped = (width / FRAME_ASPECT).roundToInt()
                top = (height - cropped) / 2
                height = cropped
            }
        }
        // Only the kept window is read, with the window width as the row stride, so pixels holds
        // it tightly packed from index 0.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, left, top, width, height)
        applyFilmLook(pixels, width, height, preset, callbackWidth ?: 0f, callbackHeight ?: 100f)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * Copies the date, camera, exposure and GPS tags. rotated leaves out the orientation and the
     * pixel size, for pixels that were turned or cut after the shot; allTags adds the descriptive
     * tags (software, artist, copyright, description, comment).
     */
    fun copyExifTags(source: ExifInterface, target: ExifInterface, rotated: Boolean, allTags: Boolean) {
        val tags = BASE_TAGS.toMutableList()
        if (!rotated) tags += listOf(ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_IMAGE_WIDTH, ExifInterface.TAG_IMAGE_LENGTH)
        if (allTags) tags += DESCRIPTIVE_TAGS
        for (tag in tags) {
            // Tags missing from source are skipped, so the target keeps whatever values it already
            // had for them.
            source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
        }
    }

    /**
     * The preset id in a saved name: "65x24_20240101_120000_portra_400.jpg" gives "portra_400",
     * and the unfiltered copy gives "original". A name with fewer parts gives null.
     */
    fun extractPresetId(displayName: String): String? {
        // Only a lowercase .jpg is removed before the split. The first three parts are dropped and
        // the rest are rejoined, so a preset id containing underscores survives whole.
        val parts = displayName.removeSuffix(".jpg").split("_")
        // Example: "a_b_c.jpg" has three parts and gives null.
        if (parts.size < 4) return null
        return parts.drop(3).joinToString("_")
    }

    /** The photos in DCIM/65x24 Film Camera, newest first, read on the IO dispatcher. */
    fun getImages(): Flow<List<GalleryImage>> = flow { collectImages(this@ImageProcessor) }

    companion object {
        /** 65:24, the frame of the panoramic film camera. */
        const val FRAME_ASPECT = 65f / 24f

        /** The border and the preview's viewfinder edge, as a share of the shorter side. */
        const val BORDER_SIZE = 0.05f

        // The halation of HalationParameters (its only values): glow strength, radius at 1000 px,
        // share of the glow kept out of green, highlight threshold and saturation of the glow.
        const val HALATION_INTENSITY = 0.75f
        const val HALATION_RADIUS = 11f
        const val HALATION_COLOR_BLEED = 0.9f
        const val HALATION_THRESHOLD = 0.86f
        const val HALATION_SATURATION_BOOST = 1.25f

        /** Grain at full strength moves a channel by up to this much either way. */
        const val GRAIN_AMPLITUDE = 0.25f

        /**
         * Orientation and pixel size are not in this list; copyExifTags adds them only for pixels
         * that were not turned or cut.
         */
        val BASE_TAGS = listOf(
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_OFFSET_TIME, ExifInterface.TAG_OFFSET_TIME_ORIGINAL, ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_LENS_MAKE, ExifInterface.TAG_LENS_MODEL,
            ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_APERTURE_VALUE, ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_SHUTTER_SPEED_VALUE, ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY,
            ExifInterface.TAG_EXPOSURE_BIAS_VALUE, ExifInterface.TAG_EXPOSURE_PROGRAM, ExifInterface.TAG_EXPOSURE_MODE,
            ExifInterface.TAG_METERING_MODE, ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
        )

        val DESCRIPTIVE_TAGS = listOf(
            ExifInterface.TAG_SOFTWARE, ExifInterface.TAG_ARTIST, ExifInterface.TAG_COPYRIGHT,
            ExifInterface.TAG_IMAGE_DESCRIPTION, ExifInterface.TAG_USER_COMMENT,
        )

        /**
         * What the EXIF says of the shot; each value is null when its tag is missing or zero. The
         * shutter speed is in nanoseconds, as the camera gives it.
         */
        @JvmStatic
        fun readCameraMetadata(exif: ExifInterface): CameraMetadata {
            // Each lookup defaults to 0, and takeIf turns that default, or a real 0, into null.
            val focalLength = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0).takeIf { it > 0 }
            val focalLength35mm = exif.getAttributeInt(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, 0).takeIf { it > 0 }
            val iso = exif.getAttributeInt(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, 0).takeIf { it > 0 }
            // EV is checked for presence rather than for zero, so a recorded bias of 0 gives 0,
            // not null.
            val ev = exif.getAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE)
                ?.let { exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, 0.0).toFloat() }
            // Seconds become nanoseconds: 0.008 s gives 8000000.
            val exposure = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0).takeIf { it > 0 }
            return CameraMetadata(
                focalLength?.toFloat(), focalLength35mm, iso, ev, exposure?.let { (it * 1_000_000_000).roundToLong() }
            )
        }

        /**
         * Kotlin's default-argument form of processBitmap: a set bit n of mask gives parameter n
         * (bitmap is 0) its default.
         */
        @JvmStatic
        fun processBitmap(
            processor: ImageProcessor,
            bitmap: Bitmap,
            preset: FilmPreset,
            isPreview: Boolean,
            callbackWidth: Float?,
            callbackHeight: Float?,
            fullSensorRatio: Boolean,
            mask: Int,
        ): Bitmap = processor.processBitmap(
            bitmap,
            preset,
            if (mask and 4 != 0) false else isPreview,
            if (mask and 8 != 0) null else callbackWidth,
            if (mask and 16 != 0) null else callbackHeight,
            if (mask and 32 != 0) false else fullSensorRatio,
        )

        /** 1/125 for 8 ms, whole seconds from one second on. */
        fun formatShutter(nanos: Long): String =
            if (nanos >= 1_000_000_000) "${nanos / 1_000_000_000}s" else "1/${1_000_000_000 / nanos}"

        /**
         * Puts the pixels of bitmap in a white frame of BORDER_SIZE of the shorter side and writes
         * the caption, centred, in the lower edge.
         */
        fun addFrame(bitmap: Bitmap, caption: String, density: Float): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            // The border is rounded from the shorter side: 5417x2000 gives 100, so the framed
            // bitmap is 5617x2200.
            val border = (min(width, height) * BORDER_SIZE).roundToInt()
            val framedWidth = width + 2 * border
            val framedHeight = height + 2 * border
            // Every pixel starts as -1, opaque white, and the photo rows are then copied over the
            // middle.
            val frame = IntArray(framedWidth * framedHeight) { -1 }
            // One row buffer is reused for every row, so only one source row is held beside the
            // frame array.
            val row = IntArray(width)
            for (y in 0 until height) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1)
                row.copyInto(frame, (y + border) * framedWidth + border)
            }
            val framed = Bitmap.createBitmap(framedWidth, framedHeight, Bitmap.Config.ARGB_8888)
            framed.setPixels(frame, 0, framedWidth, 0, 0, framedWidth, framedHeight)
            // Half the border high, and never below 8 dp.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFF505050.toInt()
                textSize = max(border * 0.5f, 8f * density)
                textAlign = Paint.Align.CENTER
            }
            // The baseline sits 0.35 of the border above the bottom, inside the lower edge: 2200 -
            // 35 = 2165 for a 100 px border.
            Canvas(framed).drawText(caption, framedWidth / 2f, framedHeight - border * 0.35f, paint)
            return framed
        }

        /**
         * The film look on ARGB pixels, in place. In order: EV (2^ev in linear light), sharpness
         * and micro-contrast, the colour matrix (row by row, red first), the tone curve, halation,
         * the vignette, and grain scaled by grainPercent of the preset's grain. Alpha is kept.
         */
        @JvmStatic
        fun applyFilmLook(pixels: IntArray, width: Int, height: Int, preset: FilmPreset, ev: Float, grainPercent: Float) {
            // With gamma 2.2, a factor of 2^ev in linear light is 2^(ev / 2.2) on the stored values.
            val exposure = 2f.pow(ev / 2.2f)
            // Example: ev 1 gives a factor of about 1.370, so level 128 becomes 175. Bright levels
            // clip at 255, and a negative ev only darkens.
            val evLut = IntArray(256) { min(255, (it * exposure).roundToInt()) }
            // The sharpening reads its neighbours from this EV-adjusted copy, so pixels already
            // written in this pass never feed later ones.
            val source = IntArray(pixels.size)
            for (i in pixels.indices) {
                val c = pixels[i]
                source[i] = (c and -0x1000000) or (evLut[c shr 16 and 255] shl 16) or
                    (evLut[c shr 8 and 255] shl 8) or evLut[c and 255]
            }

            val sharpness = preset.characteristics.sharpness
            val microContrast = preset.characteristics.microContrast
            // A radius under 0.5 is raised to 1, so the direct neighbours are still sampled.
            val radius = max(1, sharpness.radius.roundToInt())
            val m = preset.colorMatrix.values
            val curve = preset.toneCurve
            val redCurve = curveLut(curve.redPoints)
            val greenCurve = curveLut(curve.greenPoints)
            val blueCurve = curveLut(curve.bluePoints)
            val vignette = preset.vignetteParameters
            // This is the centre-to-corner distance in the normalised frame, so distance is 1 at
            // the corners.
            val maxDistance = sqrt(0.5f)
            val rgb = FloatArray(3)
            val sharpened = FloatArray(3)

            for (y in 0 until height) {
                for (x in 0 until width) {
                    val index = y * width + x
                    val c = source[index]
                    rgb[0] = (c shr 16 and 255) / 255f
                    rgb[1] = (c shr 8 and 255) / 255f
                    rgb[2] = (c and 255) / 255f
                    if (sharpness.acutance != 0f) {
                        // 9 times the pixel less its 8 neighbours at the radius, edges clamped.
                        sharpened[0] = 9 * rgb[0]; sharpened[1] = 9 * rgb[1]; sharpened[2] = 9 * rgb[2]
                        for (j in -1..1) for (i in -1..1) {
                            if (i == 0 && j == 0) continue
                            val nx = (x + i * radius).coerceIn(0, width - 1)
                            val ny = (y + j * radius).coerceIn(0, height - 1)
                            val n = source[ny * width + nx]
                            sharpened[0] -= (n shr 16 and 255) / 255f
                            sharpened[1] -= (n shr 8 and 255) / 255f
                            sharpened[2] -= (n and 255) / 255f
                        }
                        // On a flat area the kernel returns the pixel itself, the difference is 0
                        // and, with a threshold of 0 or more, nothing changes. Only edges whose
                        // luminance difference passes the threshold are sharpened.
                        val difference = luminance(abs(sharpened[0] - rgb[0]), abs(sharpened[1] - rgb[1]), abs(sharpened[2] - rgb[2]))
                        val amount = sharpness.acutance * smoothstep(sharpness.threshold, 1f, difference)
                        // amount blends each channel from the pixel toward the sharpened value, so
                        // acutance 1 with a full mask gives the sharpened value itself.
                        for (k in 0..2) rgb[k] += (sharpened[k] - rgb[k]) * amount
                    }
                    // Example: range 0.2 and strength 0.1 leave a luminance of 0.3 or less alone
                    // and lift 0.7 or more by 10%.
                    val microMask = smoothstep(
                        0.5f - microContrast.range, 0.5f + microContrast.range, luminance(rgb[0], rgb[1], rgb[2])
                    )
                    val lift = 1f + microContrast.strength * microMask
                    val r = rgb[0] * lift
                    val g = rgb[1] * lift
                    val b = rgb[2] * lift
                    // level clamps each matrix sum to [0, 1] before it indexes the 256-entry
                    // curve, so out-of-range values take the curve's end points.
                    var red = redCurve[level(m[0] * r + m[1] * g + m[2] * b)]
                    var green = greenCurve[level(m[3] * r + m[4] * g + m[5] * b)]
                    var blue = blueCurve[level(m[6] * r + m[7] * g + m[8] * b)]
                    if (vignette != null && vignette.intensity > 0f) {
                        // dx and dy are shares of the width and height, so the vignette follows
                        // the frame's shape rather than a circle.
                        val dx = (x + 0.5f) / width - 0.5f
                        val dy = (y + 0.5f) / height - 0.5f
                        val distance = sqrt(dx * dx + dy * dy) / maxDistance
                        // Example: start 0.5, end 1 and intensity 0.3 give a factor of 0.85 at
                        // distance 0.75, where smoothstep is 0.5.
                        val factor = when {
                            distance < vignette.start -> 1f
                            distance > vignette.end -> 1f - vignette.intensity
                            else -> 1f - vignette.intensity * smoothstep(vignette.start, vignette.end, distance)
                        }
                        red *= factor; green *= factor; blue *= factor
                    }
                    // Alpha comes from the source pixel, and channel clamps each value to 0..255.
                    pixels[index] = (c and -0x1000000) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)
                }
            }

            // Halation and grain run on the finished pixels, after the vignette.
            if (preset.halationParameters != null) addHalation(pixels, width, height)
            val grain = preset.grainParameters
            // Example: intensity 0.4 at 50% gives 0.2. An amount of 0 or less skips the grain.
            val grainAmount = grain.intensity * grainPercent / 100f
            if (grainAmount > 0f) addGrain(pixels, width, height, grainAmount, grain.size, grain.roughness, grain.shadows, grain.highlights)
        }

        /**
         * Red glow around the highlights, as light scattered back through film without an
         * anti-halation layer: the part of each pixel's luminance above the threshold, blurred
         * over the radius, is added mostly to red and the glow's colour is saturated.
         */
        fun addHalation(pixels: IntArray, width: Int, height: Int) {
            val glow = FloatArray(pixels.size)
            for (i in pixels.indices) {
                val c = pixels[i]
                val l = luminance((c shr 16 and 255) / 255f, (c shr 8 and 255) / 255f, (c and 255) / 255f)
                // Example: a luminance of 0.93 gives 0.5 and one of 1 gives 1, while anything at
                // or under 0.86 gives no glow.
                glow[i] = max(0f, l - HALATION_THRESHOLD) / (1f - HALATION_THRESHOLD)
            }
            // The radius scales with the longer side: 5417 px gives round(59.6) = 60.
            val radius = max(1, (HALATION_RADIUS * max(width, height) / 1000f).roundToInt())
            // Two box blurs each way come close to a Gaussian.
            repeat(2) {
                boxBlur(glow, width, height, radius, horizontal = true)
                boxBlur(glow, width, height, radius, horizontal = false)
            }
            for (i in pixels.indices) {
                val amount = glow[i] * HALATION_INTENSITY
                // Pixels the blurred glow does not reach are left exactly as they were.
                if (amount <= 0f) continue
                val c = pixels[i]
                var red = (c shr 16 and 255) / 255f + amount
                // Green gets a tenth of the glow, and blue gets none.
                var green = (c shr 8 and 255) / 255f + amount * (1f - HALATION_COLOR_BLEED)
                var blue = (c and 255) / 255f
                val grey = luminance(red, green, blue)
                // The boost grows with the glow, from 1 up to 1.25 at full strength. Values over 1
                // are clamped later by channel.
                val boost = 1f + (HALATION_SATURATION_BOOST - 1f) * min(1f, amount)
                red = grey + (red - grey) * boost
                green = grey + (green - grey) * boost
                blue = grey + (blue - grey) * boost
                pixels[i] = (c and -0x1000000) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)
            }
        }

        /**
         * Monochrome grain, the same on all three channels. Grain cells are size pixels wide at
         * 1000 px and scale with the frame; roughness mixes in per-pixel noise; shadows and
         * highlights weigh the grain in dark and bright parts. The noise depends only on the
         * position, so the same photo gets the same grain.
         */
        fun addGrain(
            pixels: IntArray, width: Int, height: Int, amount: Float,
            size: Float, roughness: Float, shadows: Float, highlights: Float,
        ) {
            // Example: size 2 on a 5417 px frame gives cells about 10.8 px wide.
            val cell = max(1f, size * max(width, height) / 1000f)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val index = y * width + x
                    val c = pixels[index]
                    val red = (c shr 16 and 255) / 255f
                    val green = (c shr 8 and 255) / 255f
                    val blue = (c and 255) / 255f
                    val l = luminance(red, green, blue)
                    // roughness 0 gives smooth cell noise only, and 1 gives per-pixel noise only.
                    val noise = valueNoise(x / cell, y / cell) * (1f - roughness) + hash(x, y) * roughness
                    val weight = shadows * (1f - l) + highlights * l
                    // The same delta goes to all three channels. Since noise lies in [0, 1), the
                    // change is at most amount x weight x 0.25 either way. Example: noise 0.9,
                    // amount 0.2 and weight 1 give 0.04, about 10 levels.
                    val delta = (noise - 0.5f) * 2f * amount * weight * GRAIN_AMPLITUDE
                    pixels[index] = (c and -0x1000000) or (channel(red + delta) shl 16) or
                        (channel(green + delta) shl 8) or channel(blue + delta)
                }
            }
        }

        /** The curve at each of 256 levels, straight between its points; an empty curve is x. */
        fun curveLut(points: List<*>): FloatArray = FloatArray(256) { level ->
            val x = level / 255f
            var y = x
            // Segments are tried in list order and the first one holding x wins, so the points
            // need ascending x. Fewer than two points leave the identity.
            for (i in 0 until points.size - 1) {
                val p1 = points[i] as Point
                val p2 = points[i + 1] as Point
                if (x >= p1.x && x <= p2.x) {
                    // Example: the points (0, 0), (0.5, 0.6) and (1, 1) map level 64, where x is
                    // about 0.251, to about 0.301.
                    y = p1.y + (x - p1.x) / (p2.x - p1.x) * (p2.y - p1.y)
                    break
                }
            }
            y
        }

        /**
         * Blurs values in place along every row, or every column when horizontal is false. Each
         * value becomes the mean of the 2 x radius + 1 values around it.
         */
        fun boxBlur(values: FloatArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
            val length = if (horizontal) width else height
            val lines = if (horizontal) height else width
            // Each line is copied out first, so the running sum reads the original values while
            // results are written back in place.
            val line = FloatArray(length)
            for (n in 0 until lines) {
                for (k in 0 until length) line[k] = values[if (horizontal) n * width + k else k * width + n]
                // Running sum over the window, edges clamped.
                var sum = 0f
                // The first window is centred on index 0, and positions before the start are read
                // as line[0].
                for (k in -radius..radius) sum += line[k.coerceIn(0, length - 1)]
                for (k in 0 until length) {
                    // After each write the window slides one step: the value entering on the right
                    // is added and the one leaving on the left is removed, both clamped to the
                    // line.
                    values[if (horizontal) n * width + k else k * width + n] = sum / (2 * radius + 1)
                    sum += line[(k + radius + 1).coerceAtMost(length - 1)] - line[(k - radius).coerceAtLeast(0)]
                }
            }
        }

        /** Noise between the hashed corners of the cell, smoothly blended. */
        fun valueNoise(x: Float, y: Float): Float {
            // toInt truncates, which acts as the floor here because grain positions are never
            // negative.
            val cellX = x.toInt()
            val cellY = y.toInt()
            // Smoothstep weights make the blend flat at the cell corners, so cell edges do not
            // show as creases.
            val tx = smoothstep(0f, 1f, x - cellX)
            val ty = smoothstep(0f, 1f, y - cellY)
            val top = hash(cellX, cellY) + (hash(cellX + 1, cellY) - hash(cellX, cellY)) * tx
            val bottom = hash(cellX, cellY + 1) + (hash(cellX + 1, cellY + 1) - hash(cellX, cellY + 1)) * tx
            return top + (bottom - top) * ty
        }

        /** A value in [0, 1) fixed by the position. */
        fun hash(x: Int, y: Int): Float {
            // Int products wrap on overflow, and ushr shifts in zeros even for negative values.
            var h = x * 374761393 + y * 668265263
            h = (h xor (h ushr 13)) * 1274126177
            h = h xor (h ushr 16)
            // The low 24 bits divided by 2^24 give the [0, 1) range.
            return (h and 0xFFFFFF) / 16777216f
        }

        /** Rec. 709 luminance, as the preview's shader weighs it. */
        fun luminance(red: Float, green: Float, blue: Float): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue

        /** GLSL's smoothstep. */
        fun smoothstep(edge0: Float, edge1: Float, x: Float): Float {
            // Values outside the edges clamp to 0 or 1, so the result is flat beyond them.
            val t = ((x - edge0) / (edge1 - edge0)).coerceIn(0f, 1f)
            return t * t * (3f - 2f * t)
        }

        /** The curve level of a value, clamped to [0, 1] as the preview's curve texture is. */
        fun level(value: Float): Int = (value.coerceIn(0f, 1f) * 255f).roundToInt()

        /**
         * Rounds to the nearest level, then clamps: 1.2 gives 255 and -0.1 gives 0.
         */
        fun channel(value: Float): Int = (value * 255f).roundToInt().coerceIn(0, 255)
    }
}
