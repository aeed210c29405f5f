/*
 * The three constructors fix kind, and invoke switches on it. Only the Context constructor sets
 * context, so only kind 0 may read it; the other kinds go through viewModel.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.crop.CropViewModel;
import app.crop.SaveProgressUpdate;
import app.permission.Screen;
import com.ua.poc.filmpano.MainActivity;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback of the single import, the kind picks the role: 0 (the constructor with the screen's
 * context) opens the picked image in the crop screen, whose result comes back to the import (nothing when the
 * picker was cancelled), 1 is the screen's dispose effect (the import is reset), 2 (the one-argument
 * constructor) puts the save progress into the state.
 */
public final class PresetPickerCallback implements Function1<Object, Object> {
    public final int kind;
    public final CropViewModel viewModel;
    public final Context context;

    public PresetPickerCallback(CropViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = null;
    }

    public PresetPickerCallback(CropViewModel viewModel, Context context) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.context = context;
    }

    public PresetPickerCallback(CropViewModel viewModel) {
        this(viewModel, 2);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (value != null) {
                    // The context must be a MainActivity, or this cast throws.
                    MainActivity activity = (MainActivity) context;
                    // The image goes to the activity's singleImageViewModel, not to
                    // this.viewModel, and is set before setScreen switches to CROP.
                    activity.singleImageViewModel.getValue().setSourceImage((Uri) value);
                    activity.setScreen(Screen.CROP);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Returns viewModel::reset as an L.E_2 instead of calling it; reset runs only when
                // whatever receives that value invokes it.
                return (L.E_2) viewModel::reset;
            default:
                // Any kind but 0 and 1 lands here, and the value must be a Float or null.
                B3.y_2.p(ViewModelKt.getViewModelScope(viewModel), null,
                        new SaveProgressUpdate(viewModel, (Float) value, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
