package platform;

import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Placeholder name for the Android composition locals. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private CompositionLocals() {}
}
