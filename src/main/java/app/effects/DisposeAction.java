/*
 * Undoes a screen's state when its effect is disposed. kind chooses what to reset, and target is
 * cast to match.
 */
package app.effects;

import android.graphics.Bitmap;

import app.camera.MutableState;
import app.crop.BatchImportViewModel;
import app.crop.CropViewModel2;
import app.crop.NoImageState;

/** What a DisposableEffect undoes when it leaves, chosen by kind. */
public final class DisposeAction implements L.E_2 {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        // kind decides how target is cast, so a target of the wrong type for its kind throws
        // ClassCastException. Kinds other than 3, 4 and 5 do nothing.
        switch (kind) {
            // The batch import screen leaves: its selection and results are dropped.
            case 3:
                ((BatchImportViewModel) target).resetState();
                return;
            // The crop screen leaves: it goes back to no image.
            case 4:
                ((CropViewModel2) target).mutableState.setValue(NoImageState.INSTANCE);
                return;
            // The fullscreen image leaves: its bitmap is released and the state cleared.
            case 5: {
                MutableState state = (MutableState) target;
                Bitmap bitmap = (Bitmap) state.getValue();
                // The state is cleared before recycling, so nothing read from it afterwards is a
                // recycled bitmap. The isRecycled check skips a second recycle.
                state.setValue(null);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return;
            }
            default:
                return;
        }
    }
}
