/*
 * Keeps decoded bitmaps in one shared static cache keyed by the URI's string form, so two Uri
 * objects with equal text share an entry. Reads discard entries whose bitmap was recycled. Writes
 * add only when the key is absent and the bitmap is live. Removal drops a key directly. Kilobyte
 * sizing and recycling on eviction come from BitmapLruCache kind 0.
 */
package app.preload;

import android.graphics.Bitmap;
import android.net.Uri;

import intrinsics.KotlinIntrinsics;

// Bitmap memory cache keyed by URI string, limited to an eighth of the maximum heap measured in kilobytes.
public final class BitmapCache {
    public static final BitmapLruCache cache;

    static {
        // Budget in kilobytes: a 256 MB max heap is 262144 KB, and 262144 / 8 = 32768 KB. This
        // matches sizeOf, which also counts kilobytes; kind 0 selects the bitmap behaviour.
        cache =
                new BitmapLruCache(
                        (int) (Runtime.getRuntime().maxMemory() / 1024) / 8,
                        0);
    }

    // Returns the cached bitmap, dropping and ignoring an entry that was already recycled.
    public static Bitmap getCachedBitmap(Uri uri) {
        KotlinIntrinsics.checkNotNullParameter(uri, "uri");
        String uriString = uri.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        BitmapLruCache lruCache = cache;
        Bitmap bitmap = (Bitmap) lruCache.get(uriString);
        // A recycled bitmap cannot be drawn, so its stale entry is removed and the call reports a
        // miss, letting the caller load it again.
        if (bitmap != null && bitmap.isRecycled()) {
            String uriString1 = uri.toString();
            KotlinIntrinsics.checkNotNullExpressionValue(uriString1, "toString(...)");
            lruCache.remove(uriString1);
            return null;
        }
        return bitmap;
    }

    public static void putBitmap(Bitmap bitmap, Uri uri) {
        KotlinIntrinsics.checkNotNullParameter(uri, "uri");
        String uriString = uri.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        BitmapLruCache lruCache = cache;
        // An existing entry is kept rather than replaced, so a second put for the same URI does
        // nothing. The get here also marks that entry as recently used.
        if (lruCache.get(uriString) == null && !bitmap.isRecycled()) {
            String uriString1 = uri.toString();
            KotlinIntrinsics.checkNotNullExpressionValue(uriString1, "toString(...)");
            lruCache.put(uriString1, bitmap);
        }
    }

    public static void removeBitmap(Uri uri) {
        KotlinIntrinsics.checkNotNullParameter(uri, "uri");
        String uriString = uri.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        cache.remove(uriString);
    }
}
