package app.gallery

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CountDownLatch

/**
 * Scans the given file paths using MediaScannerConnection and suspends until the scan is complete or a timeout occurs.
 *
 * This function is useful for ensuring that new media files are indexed by the system's MediaStore.
 *
 * @param paths A list of absolute paths to the media files to be scanned.
 * @param context The context required for MediaScannerConnection.
 * @param latch A [CountDownLatch] that will be counted down by the [MediaScanListener] for each file scanned.
 * The count of this latch should be initialized to the number of paths.
 */
internal suspend fun GalleryViewModel.scanMediaFiles(
    paths: List<String>,
    context: Context,
    latch: CountDownLatch
) {
    // The scans are queued and the latch is awaited on the IO dispatcher, so the blocking await
    // does not hold the caller's thread.
    withContext(Dispatchers.IO) {
        for (path in paths) {
            // Every listener shares one latch, so the latch count given by the caller must equal
            // paths.size for await to return once all paths have reported back.
            MediaScannerConnection.scanFile(context, arrayOf(path), null, MediaScanListener(latch))
        }

        // 10000 ms is one budget for the whole batch, not for each file.
        val scanTimeout = 10000L // 10 seconds total for all files

        try {
            withTimeout(scanTimeout) {
                runInterruptible { latch.await() }
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout is only logged, and the function returns normally.
            Log.w("GalleryViewModel", "scanMediaFiles: Media scan timed out for some files.")
        } catch (e: InterruptedException) {
            // Thread.currentThread().interrupt() is important to preserve the interrupted status.
            Log.w("GalleryViewModel", "scanMediaFiles: Media scan interrupted.")
            Thread.currentThread().interrupt()
        }
    }
}
