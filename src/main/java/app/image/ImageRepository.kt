/*
 * Renders, caches and drops the previews of the single-image import. processImage and
 * generatePreview both load uri through loadBitmap on the IO dispatcher and pass this repository
 * along. invalidateImage and deleteTempFile remove cached previews by their uri key prefix. The
 * lateinit fields must be set before any method that uses them, or that use throws.
 */
package app.image

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import app.camera2.loadBitmap
import app.color.FilmPreset
import app.imaging.ImageProcessor
import app.processing.Camera2Components
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.FilmPanoSettings
import java.io.File

/**
 * The previews of the single-image import: the picked image scaled to 1000 px with a film preset,
 * EV and grain, kept in bitmapCache until the image is left. The view model sets the fields.
 */
class ImageRepository {
    lateinit var application: Application
    lateinit var imageProcessor: ImageProcessor
    lateinit var settings: FilmPanoSettings
    lateinit var bitmapCache: Camera2Components

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The source is recycled only when a new bitmap came back, so the caller must use the
        // returned bitmap from then on.
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }

    /** The preview of uri with preset at ev stops and the preset's full grain; null if unreadable. */
    suspend fun processImage(uri: Uri, preset: FilmPreset, ev: Float): Bitmap? =
        withContext(Dispatchers.IO) { loadBitmap(uri, preset, ev, null, this@ImageRepository) }

    /** The same render as processImage; the import screens ask for the unfiltered side by this name. */
    suspend fun generatePreview(uri: Uri, preset: FilmPreset, ev: Float): Bitmap? = processImage(uri, preset, ev)

    /** Drops the cached previews of uri. */
    fun invalidateImage(uri: Uri) {
        // The colon keeps similar uris apart: the prefix "x/1:" drops "x/1:..." keys but not
        // "x/10:..." keys.
        val prefix = "$uri:"
        bitmapCache.bitmaps.snapshot().keys.filter { it.startsWith(prefix) }.forEach { bitmapCache.bitmaps.remove(it) }
    }

    /** Deletes a cropped copy the app wrote to its cache (a file uri) and its previews. */
    fun deleteTempFile(uri: Uri) {
        invalidateImage(uri)
        // Only a file uri points at a file to delete; a content uri just loses its cached
        // previews.
        if (uri.scheme == "file") uri.path?.let { File(it).delete() }
    }
}
