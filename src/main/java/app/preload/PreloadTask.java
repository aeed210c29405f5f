/*
 * Coroutine body that rebuilds the global preload queue for a window of a URI list. It clamps the
 * requested index range to the list and adds a priority-1 request for each index whose URI has no
 * usable cached bitmap. It then adds priority-2 requests for up to six indices before and after
 * the clamped range. The requests are sorted when there are more than one and replace the contents
 * of Preloader.queue. The first run also launches the queue drainer in Preloader.scope, and the
 * Preloader.started flag keeps later runs to refilling the queue.
 */
package app.preload;

import coroutines.CaptureListener;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.imaging.PreloadRequestComparator;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Size;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import lists.ListUtilsKt;

import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

import stroke.BorderStrokeKt;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

// Queues preload requests for the uncached images in the given range first, then for up to six neighbours on each side.
public final class PreloadTask extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final List uris;
    public final android.content.ContentResolver resolver;
    public final android.util.Size targetSize;

    public PreloadTask(IntRange indices, List uris, ContentResolver resolver, Size targetSize, Continuation completion) {
        super(2, completion);
        this.indices = indices;
        this.uris = uris;
        this.resolver = resolver;
        this.targetSize = targetSize;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        android.util.Size targetSize = this.targetSize;
        return new PreloadTask(indices, uris, resolver, targetSize, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs invokeSuspend directly on a fresh copy and returns Unit, whatever that call
        // produced.
        PreloadTask task = (PreloadTask) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        java.util.ArrayList requests = new java.util.ArrayList();
        int from = 0;
        IntProgression range;
        int start;
        int end;
        List uris;
        int lastIndex;
        // Clamps both ends. For indices 8..20 over 15 URIs (last index 14) the bounds become
        // 8..14, and a negative first becomes 0. An empty list gives 0..-1, so every loop below
        // adds nothing and the queue is only cleared.
        IntProgression bounds = new IntRange(start = (start = (range = this.indices).first) < 0 ? 0 : start, (end = range.last) > (lastIndex = ListUtilsKt.lastIndex(uris = this.uris)) ? lastIndex : end, 1);
        java.util.Iterator indexIterator = bounds.iterator();
        android.util.Size targetSize;
        while (true) {
            boolean hasNext = ((IntProgressionIterator) indexIterator).hasNext;
            targetSize = this.targetSize;
            if (!hasNext) {
                break;
            }
            int index = ((IntProgressionIterator) indexIterator).nextInt();
            // A URI whose cached bitmap was recycled also reads as missing here, so it is
            // requested again.
            if (index < uris.size() && BitmapCache.getCachedBitmap((Uri) uris.get(index)) == null) {
                requests.add(new PreloadRequest((Uri) uris.get(index), targetSize, 1));
            }
        }
        // With start 3, start - 6 is negative, so from stays 0 and the neighbours before the range
        // are indices 0..2. With start 10, from is 4.
        int fromCandidate = start - 6;
        if (fromCandidate >= 0) {
            from = fromCandidate;
        }
        int boundEnd = bounds.last;
        // With bounds ending at 14 over 20 URIs, to is 20 capped at 19, so indices 15..19 follow
        // the range.
        int to = boundEnd + 6;
        int lastIdx = ListUtilsKt.lastIndex(uris);
        if (to > lastIdx) {
            to = lastIdx;
        }
        java.util.Iterator startIterator = BorderStrokeKt.until(from, start).iterator();
        while (((IntProgressionIterator) startIterator).hasNext) {
            int index = ((IntProgressionIterator) startIterator).nextInt();
            if (index < uris.size() && BitmapCache.getCachedBitmap((Uri) uris.get(index)) == null) {
                requests.add(new PreloadRequest((Uri) uris.get(index), targetSize, 2));
            }
        }
        java.util.Iterator endIterator = new IntRange(boundEnd + 1, to, 1).iterator();
        while (((IntProgressionIterator) endIterator).hasNext) {
            int index = ((IntProgressionIterator) endIterator).nextInt();
            if (index < uris.size() && BitmapCache.getCachedBitmap((Uri) uris.get(index)) == null) {
                requests.add(new PreloadRequest((Uri) uris.get(index), targetSize, 2));
            }
        }
        if (requests.size() > 1) {
            CollectionsKt.sortWith(requests, new PreloadRequestComparator(7));
        }
        java.util.concurrent.ConcurrentLinkedQueue queue = Preloader.queue;
        // Clearing first drops requests from an earlier window that have not been taken yet, so
        // only the current window is preloaded.
        queue.clear();
        queue.addAll(requests);
        if (!Preloader.started) {
            Preloader.started = true;
            // The drainer keeps the resolver of the run that started it.
            CaptureListener.launch(Preloader.scope, null, (scope, completion) -> ThumbnailQueueDrainerKt.drainThumbnailQueue((kotlinx.coroutines.CoroutineScope) scope, resolver, (Continuation) completion), 3);
        }
        return Unit.INSTANCE;
    }

    public final IntRange indices;
}
