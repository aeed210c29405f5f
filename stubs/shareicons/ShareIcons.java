package shareicons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Placeholder name for the Filled.Share and Filled.KeyboardArrowUp icon caches (built by their callers). */
public final class ShareIcons {
    public static ImageVector share;
    public static ImageVector arrowUp;

    private ShareIcons() {}
}
