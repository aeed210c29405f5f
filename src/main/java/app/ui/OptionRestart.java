/*
 * Keeps one ProFeatureOption call's arguments and flags. invoke redraws it with them and the
 * composer it receives, cast to L.o_2.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ProFeatureKt.ProFeatureOption with the arguments it was drawn with. */
public final class OptionRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final boolean enabled;
    public final boolean isProFeature;
    public final Function0<Object> onClick;
    public final int changed;

    public OptionRestart(String text, boolean enabled, boolean isProFeature, Function0<Object> onClick, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.isProFeature = isProFeature;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed hides the field, so this.changed picks the stored flags; bit
        // 0 is set before L.p_2.Q.
        ProFeatureKt.ProFeatureOption(text, enabled, isProFeature, onClick, (L.o_2) composer, L.p_2.Q(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
