/*
 * Queries MediaStore for images in one camera folder under DCIM, builds a GalleryImage per row
 * with its EXIF location, links each filtered image to the original from the same shot using a key
 * taken from the file name, and emits the full list once, newest first. Any exception is logged
 * and nothing is emitted.
 */
package app.gallery

import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.imaging.ImageProcessor
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<GalleryImage>>.loadImages(
    repository: ImageProcessor,
) {
    val imageList = mutableListOf<GalleryImage>()
    // The file name holds the shot's key; the uri ends in the MediaStore id.
    val displayNames = mutableMapOf<android.net.Uri, String>()
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.DATA
    )
    val selection = "${MediaStore.Images.Media.RELATIVE_PATH} LIKE ?"
    // The trailing % makes LIKE match that folder path and any path that begins with it.
    val selectionArgs = arrayOf("${Environment.DIRECTORY_DCIM}/65x24 Film Camera%")

    try {
        // A null cursor skips the loop, so an empty list is emitted.
        repository.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val date = Date(cursor.getLong(dateColumn))
                val path = cursor.getString(dataColumn)
                // A null name throws here and ends the whole load in the outer catch.
                val displayName = cursor.getString(displayNameColumn)!!
                val presetId = repository.extractPresetId(displayName)

                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                // An unreadable file loses only its location, and the other rows still load.
                val exif = try { ExifInterface(path) } catch (e: Exception) { Log.e("GalleryRepository", "Error reading EXIF data", e); null }
                val latLong = FloatArray(2)
                // getLatLong fills the array and returns true only when GPS tags exist, which
                // gives a (latitude, longitude) pair.
                val location = if (exif?.getLatLong(latLong) == true) latLong[0].toDouble() to latLong[1].toDouble() else null
                // Every preset other than "original" marks the image as filtered; its original uri
                // is filled in below.
                imageList.add(GalleryImage(contentUri, date, presetId, location, presetId != "original", null))
                displayNames[contentUri] = displayName
            }
        }

        // Images sharing the second and third filename parts belong to the same shot
        val groupedImages = imageList.groupBy {
            // For a name like a_b_c_d.jpg the key is b_c; names with fewer than three parts all
            // share the null key.
            val filename = displayNames[it.uri] ?: ""
            filename.split("_").takeIf { parts -> parts.size >= 3 }?.let { parts -> "${parts[1]}_${parts[2]}" }
        }
        val finalImages = imageList.map { galleryImage ->
            val filename = displayNames[galleryImage.uri]
            if (!galleryImage.isFiltered || filename == null) {
                galleryImage
            } else {
                val baseIdentifier = filename.split("_").takeIf { parts -> parts.size >= 3 }?.let { parts -> "${parts[1]}_${parts[2]}" }
                // find returns the first original in the group, or null when the shot has none.
                val originalUri = groupedImages[baseIdentifier]?.find { it.presetId == "original" }?.uri
                GalleryImage.copy(galleryImage, galleryImage.location, originalUri)
            }
        }
        emit(finalImages.sortedByDescending { it.dateTaken })
    } catch (e: Exception) {
        Log.e("GalleryRepository", "Error loading images", e)
    }
}
