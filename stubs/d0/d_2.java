package d0;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** Stands in for AndroidImageBitmap (Bitmap.asImageBitmap()): holds the real image bitmap (graphics.AndroidImageBitmap extends it). */
public class d_2 {
    public final ImageBitmap real;

    public d_2(android.graphics.Bitmap bitmap) {
        this.real = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
