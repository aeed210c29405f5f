/*
 * Captures the arguments of one CameraScreenKt.SettingsPanel call so the panel can be composed
 * again later, given only a composer. It reuses the same view model, level, grid and border flags,
 * content callback and modifier.
 */
package app.camera.controls;

import app.camera2.CameraViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsContent implements Function2 {
    public final CameraViewModel viewModel;
    public final boolean showLevel;
    public final boolean showGrid;
    public final boolean showBorder;
    public final Function1 content;
    public final X.o_2 modifier;
    public final int changedFlags;

    public ControlsContent(CameraViewModel viewModel, boolean showLevel, boolean showGrid, boolean showBorder, Function1 content, X.o_2 modifier, int changed) {
        this.viewModel = viewModel;
        this.showLevel = showLevel;
        this.showGrid = showGrid;
        this.showBorder = showBorder;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The incoming $changed is ignored. Instead, the stored changedFlags with bit 1 set are
        // passed through L.p_2.Q.
        CameraScreenKt.SettingsPanel(this.viewModel, this.showLevel, this.showGrid, this.showBorder, (Function1<Object, Object>) this.content, this.modifier, (L.o_2) $composer, L.p_2.Q(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
