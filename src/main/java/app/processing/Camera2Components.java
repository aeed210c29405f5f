/*
 * Holds one of two things, depending on the constructor used: the collaborators an image save
 * needs, or a small cache of preview bitmaps. The three-argument constructor fills in the context,
 * processor, storage and settings and leaves bitmaps null, so the cache methods work only on an
 * instance built with a kind. preloadEpochId and putEpochId read and write that cache by string
 * key.
 */
package app.processing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import app.imaging.ImageProcessor;
import prefs.FilmPanoSettings;

/**
 * What the import side hands to ImageSaveTask: the context, the film-look processor, the photo
 * storage and the settings (the three-argument form). Kind 13 is instead the bitmap cache of the
 * import previews, keyed "uri:presetId:ev:grain".
 */
public final class Camera2Components {
    /**
     * Always 0 for the save form; the cache form keeps whatever kind it was given.
     */
    public final int kind;
    public final Object context;
    public final Object imageProcessor;
    public final Object imageStorage;
    public final Object settings;
    public final LruCache<String, Bitmap> bitmaps;

    public Camera2Components(Context context, ImageProcessor imageProcessor, Object imageStorage) {
        this.kind = 0;
        this.context = context;
        this.imageProcessor = imageProcessor;
        this.imageStorage = imageStorage;
        // Settings are looked up from the context once, at construction.
        this.settings = FilmPanoSettings.lock.getInstance(context);
        this.bitmaps = null;
    }

    public Camera2Components(int kind) {
        this.kind = kind;
        this.context = null;
        this.imageProcessor = null;
        this.imageStorage = null;
        this.settings = null;
        // A few screen-size previews: the picked image with and without the look, and the last
        // EV and grain steps.
        this.bitmaps = new LruCache<>(12);
    }

    /**
     * Casts the stored context back to Context; the cache form stores null, so it returns null.
     */
    public static Context getContext(Camera2Components host) {
        return (Context) host.context;
    }

    /** The cached preview for key, or null; a preview recycled by its user counts as missing. */
    public final Bitmap preloadEpochId(String key) {
        Bitmap bitmap = bitmaps.get(key);
        // A recycled bitmap can no longer be drawn, so its entry is removed and the caller sees a
        // miss and rebuilds the preview.
        if (bitmap != null && bitmap.isRecycled()) {
            bitmaps.remove(key);
            return null;
        }
        return bitmap;
    }

    public final void putEpochId(String key, Bitmap bitmap) {
        // The cache counts entries, so adding a thirteenth key evicts the least recently used
        // preview. Putting a key that already exists replaces its bitmap.
        bitmaps.put(key, bitmap);
    }
}
