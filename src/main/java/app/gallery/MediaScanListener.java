/*
 * Media scanner callback that logs each scanned path and its URI, then counts the shared latch
 * down once. A latch created with count N releases AwaitScansContinuation after N callbacks.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public final CountDownLatch latch;

  public MediaScanListener(CountDownLatch latch) {
    this.latch = latch;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    Log.d("GalleryViewModel", "scanMediaFiles: Scanned " + path + " -> " + uri);
    this.latch.countDown();
  }
}
