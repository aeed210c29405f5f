/*
 * Shared preloading state: one coroutine scope built from a dispatcher plus a supervisor job, the
 * request queue that PreloadTask fills, and the flag recording that the drainer was launched. It
 * also holds the sample-size helper used by LoadScaledBitmap.
 */
package app.preload;

import coroutines.CaptureListener;
import coroutines.ManualFocusState;

import continuations.BasicSecurityMiddleware;

import scopes.ContextScope;

import kotlin.math.MathKt;

import java.util.concurrent.ConcurrentLinkedQueue;

// Manages single background preloading of images.
public final class Preloader {
    public static final ContextScope scope;
    public static final ConcurrentLinkedQueue<PreloadRequest> queue;
    public static boolean started;

    static {
        // A supervisor job keeps one failing child from cancelling the scope's other coroutines.
        scope = CaptureListener.createScope(BasicSecurityMiddleware.plus(ManualFocusState.dispatcher, CaptureListener.supervisorJob()));
        queue = new ConcurrentLinkedQueue();
    }

    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        if (height <= reqHeight && width <= reqWidth) {
            return 1;
        }
        // Rounds the larger ratio, so the result need not be a power of two. 3000x2000 for
        // 1000x1000 gives 3. 1500x1000 gives 1.5, which rounds to 2. 1200x800 gives 1.2, which
        // rounds to 1.
        float scale = Math.max((float) width / reqWidth, (float) height / reqHeight);
        return MathKt.roundToInt(scale);
    }
}
