package u;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Stands in for MutableInteractionSourceImpl: holds a real interaction source. */
public final class l_2 {
    public final MutableInteractionSource real = InteractionSourceKt.MutableInteractionSource();
}
