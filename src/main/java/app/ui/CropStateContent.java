/*
 * Fills the crop screen's Scaffold content slot. Each time the slot is drawn with its padding, g
 * forwards the padding, the view model, a completion effect and the collected crop state to the
 * CropStateContent composable.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.crop.CropEvent;
import app.crop.CropViewModel2;
import kotlin.jvm.functions.Function2;

/**
 * The crop screen's Scaffold body: hands the padding, the view model, the completion effect (BitmapUriSuspendAction
 * over the current state) and the collected crop state to the CropStateContent composable.
 */
public final class CropStateContent implements r3.f_2 {
    public final CropViewModel2 viewModel;
    public final Function2<Object, Object, Object> onCropComplete;
    /**
     * The completion effect reads this when it runs, not when the slot is drawn, so it sees the
     * latest crop state.
     */
    public final L.V_2 cropState;

    public CropStateContent(CropViewModel2 viewModel, Function2<Object, Object, Object> onCropComplete, L.V_2 cropState) {
        this.viewModel = viewModel;
        this.onCropComplete = onCropComplete;
        this.cropState = cropState;
    }

    @Override
    public Object g(Object paddingValues, Object composer, Object changed) {
        // The state collected from the view model is a snapshot MutableState.
        // The completion effect hands the CropComplete's bitmap and Uri to onCropComplete.
        CropStateContentKt.CropStateContent((PaddingValues) paddingValues, viewModel,
                (scope, continuation) -> new BitmapUriSuspendAction(onCropComplete, (CropEvent) cropState.getValue(), null).o(kotlin.Unit.INSTANCE),
                (MutableState) cropState.real, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
