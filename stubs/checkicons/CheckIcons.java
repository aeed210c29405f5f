package checkicons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Placeholder name for the Filled.Check icon cache (built by its caller). */
public final class CheckIcons {
    public static ImageVector check;

    private CheckIcons() {}
}
