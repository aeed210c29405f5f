package app.camera.controls;

import app.camera.toggle.ToggleContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContent implements Function2 {
    public final boolean showBadge;
    public final boolean enabled;
    public final X.o_2 modifier;

    /**
     * changed is accepted but not stored. invoke always passes its own fixed flags to
     * setupToggleContent.
     */
    public BadgeContent(boolean showBadge, boolean enabled, X.o_2 modifier, int changed) {
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ToggleContentKt.setupToggleContent(this.showBadge, this.enabled, this.modifier, (L.o_2) $composer, L.p_2.Q(385));
        return Unit.INSTANCE;
    }
}
