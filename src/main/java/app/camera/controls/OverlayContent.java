/*
 * Captures the arguments of one CameraScreenKt.GrainSlider call so it can be composed again with
 * only a composer.
 */
package app.camera.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final boolean showOverlay;
    public final float overlaySize;
    public final Function1 content;
    public final X.o_2 modifier;

    public OverlayContent(boolean showOverlay, float overlaySize, Function1 content, X.o_2 modifier, int changed) {
        this.showOverlay = showOverlay;
        this.overlaySize = overlaySize;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The constructor's changed argument is not stored and $changed is ignored. GrainSlider
        // receives L.p_2.Q(1) every time.
        CameraScreenKt.GrainSlider(this.showOverlay, this.overlaySize, (Function1<Object, Object>) this.content, this.modifier, (L.o_2) $composer, L.p_2.Q(1));
        return Unit.INSTANCE;
    }
}
