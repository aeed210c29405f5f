package graphics;

/** Placeholder name for AndroidImageBitmap (Bitmap.asImageBitmap()): the same image bitmap as d0.d_2. */
public final class AndroidImageBitmap extends d0.d_2 {
    public AndroidImageBitmap(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
