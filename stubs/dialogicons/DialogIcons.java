package dialogicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Placeholder name for Icons.Filled.Close (inferred from the "Close" label) and the KeyboardArrowDown cache. */
public final class DialogIcons {
    public static ImageVector arrowDown;

    private DialogIcons() {}

    public static ImageVector dismiss() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
