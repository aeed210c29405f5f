package editicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Placeholder name for Icons.Filled.Done (inferred from the "Save" label) and the Filled.Delete cache. */
public final class EditIcons {
    public static ImageVector delete;

    private EditIcons() {}

    public static ImageVector save() {
        return DoneKt.getDone(Icons.Filled.INSTANCE);
    }
}
