package cache;

/** Placeholder name for android.util.LruCache. */
public class ComposeCanvas extends android.util.LruCache<Object, Object> {
    public ComposeCanvas(int maxSize) {
        super(maxSize);
    }
}
