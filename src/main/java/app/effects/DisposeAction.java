package app.effects;

import app.crop.BatchImportViewModel;
import app.crop.CropViewModel2;
import app.crop.NoImageState;

/**
 * What a screen undoes when it leaves the composition, the kind picks it: 3 resets the batch import (its
 * previews are recycled), 4 puts the crop screen back to no image.
 */
public final class DisposeAction implements L.E_2 {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 3:
                ((BatchImportViewModel) target).resetState();
                break;
            case 4:
                ((CropViewModel2) target).mutableState.setValue(NoImageState.INSTANCE);
                break;
            default:
                break;
        }
    }
}
