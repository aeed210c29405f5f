package navicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Placeholder name for Icons.AutoMirrored.Filled.ArrowBack and the Filled.Close cache (built by its caller). */
public final class NavigationIcons {
    public static ImageVector close;

    private NavigationIcons() {}

    public static ImageVector back() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
