/*
 * Waits, blocking the calling thread, until the CountDownLatch it was built with reaches zero,
 * then logs that all media scans completed. Each MediaScanListener callback on the same latch
 * counts it down once.
 */
package app.gallery;

import kotlin.ResultKt;

import android.util.Log;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function2;

public final class AwaitScansContinuation extends l3.i_2 implements Function2<Object, Object, Object> {
  public final CountDownLatch latch;

  public AwaitScansContinuation(CountDownLatch latch, j3.d_2 continuation) {
    super(2, continuation);
    this.latch = latch;
  }

  @Override
  public final j3.d_2 b(j3.d_2 continuation, Object obj) {
    // The fresh instance shares the latch, so the waits and the countdowns meet on one object.
    return new AwaitScansContinuation(this.latch, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((AwaitScansContinuation) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object o(Object obj) {
    try {
      ResultKt.throwOnFailure(obj);
      // An interruption surfaces here as InterruptedException and is rethrown unchanged by
      // sneakyThrow.
      this.latch.await();
      int result = Log.d("GalleryViewModel", "scanMediaFiles: All scans completed.");
      return Integer.valueOf(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as InterruptedException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
