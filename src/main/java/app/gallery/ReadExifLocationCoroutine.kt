package app.gallery

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.util.concurrent.CountDownLatch

/**
 * Reads location data from the EXIF metadata of an image and triggers a media scan for the involved files.
 *
 * This function performs two main actions:
 * 1. Runs a media scan for the provided [imageUri] and optional [sidecarUri] to ensure
 * their metadata is up-to-date in the MediaStore, and waits for it to finish or time out.
 * 2. Reads latitude and longitude from the EXIF data of the file pointed to by [imageUri].
 *
 * @param application The application context, used for ContentResolver and file system access.
 * @param imageUri The URI of the primary image file.
 * @param sidecarUri An optional URI for a sidecar file that should also be included in the media scan. Can be null.
 * @param scanPathsAccumulator An [ArrayList] to which the resolved file paths will be added for the media scan.
 * @return A [Pair] of latitude and longitude if location data is successfully extracted from EXIF,
 * otherwise `null`.
 */
internal suspend fun GalleryViewModel.readExifLocation(
    application: Application,
    imageUri: Uri,
    sidecarUri: Uri?,
    scanPathsAccumulator: ArrayList<String>
): Pair<Double, Double>? {
    // Prepare paths for scanning
    GalleryViewModel.queryFilePath(this, application, imageUri)?.let { scanPathsAccumulator.add(it) }
    // A null sidecarUri or an unresolvable path is skipped. Entries already in the accumulator are
    // scanned as well.
    sidecarUri?.let { uri ->
        GalleryViewModel.queryFilePath(this, application, uri)?.let { scanPathsAccumulator.add(it) }
    }

    // With no resolvable paths, no scan is started.
    if (scanPathsAccumulator.isNotEmpty()) {
        Log.d("GalleryViewModel", "scanMediaFiles: Starting scan for paths: $scanPathsAccumulator")
        // The latch is sized from this copy, so its count matches exactly the paths passed to
        // scanMediaFiles.
        val pathsToScan = scanPathsAccumulator.toList() // Create an immutable copy
        val latch = CountDownLatch(pathsToScan.size)

        // The scan and its wait finish before EXIF is read, so this call can suspend for up to the
        // scan timeout.
        scanMediaFiles(pathsToScan, application, latch)
    }

    // Read location
    return try {
        // If openInputStream returns null, the result is null. use closes the stream even if
        // parsing throws.
        application.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            val exif = ExifInterface(inputStream)
            val latLong = FloatArray(2)
            // getLatLong fills the array as latitude then longitude and returns false when no GPS
            // tags are present.
            if (exif.getLatLong(latLong)) {
                Pair(latLong[0].toDouble(), latLong[1].toDouble())
            } else {
                null
            }
        }
    } catch (e: Exception) {
        // Any read or parse error counts as "no location" instead of failing the caller.
        Log.e("GalleryViewModel", "Error reading location from EXIF for image $imageUri", e)
        null
    }
}
