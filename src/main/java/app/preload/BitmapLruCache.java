/*
 * Android LruCache whose behaviour is chosen by an int kind at construction. Kind 0 treats keys as
 * Strings and values as Bitmaps, measures each entry in kilobytes and recycles bitmaps pushed out
 * by the size limit. Any other kind falls back to LruCache's default size of one per entry and its
 * default removal hook.
 */
package app.preload;

import android.graphics.Bitmap;

import android.util.LruCache;

import intrinsics.KotlinIntrinsics;

// LRU cache whose behaviour depends on kind: kind 0 holds bitmaps sized in kilobytes and recycles evicted ones
public final class BitmapLruCache extends LruCache<Object, Object> {
  public final int kind;

  public BitmapLruCache(int maxSize, int kind) {
    super(maxSize);
    this.kind = kind;
  }

  @java.lang.Override()
  public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    switch (kind) {
      case 0:
        {
          String keyString = (String) key;
          Bitmap bitmap = (Bitmap) oldValue;
          KotlinIntrinsics.checkNotNullParameter(keyString, "key");
          KotlinIntrinsics.checkNotNullParameter(bitmap, "oldValue");
          // Only size-driven evictions recycle. remove() and replacement by put() pass evicted as
          // false, so the bitmap is left to whoever still holds it.
          if (evicted && !bitmap.isRecycled()) {
            bitmap.recycle();
          }
          return;
        }
      default:
        super.entryRemoved(evicted, key, oldValue, newValue);
        return;
    }
  }
  
  @java.lang.Override()
  public int sizeOf(Object key, Object value) {
    switch (kind) {
      case 0:
        {
          String keyString = (String) key;
          Bitmap bitmap = (Bitmap) value;
          KotlinIntrinsics.checkNotNullParameter(keyString, "key");
          KotlinIntrinsics.checkNotNullParameter(bitmap, "bitmap");
          // Integer division: a 100x100 ARGB_8888 bitmap is 40000 bytes and counts as 39. Bitmaps
          // under 1024 bytes count as 0 and use none of the budget.
          return bitmap.getByteCount() / 1024;
        }
      default:
        return super.sizeOf(key, value);
    }
  }
}
