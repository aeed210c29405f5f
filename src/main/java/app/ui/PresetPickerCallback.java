package app.ui;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.color.FilmPreset;
import app.crop.CropViewModel;
import app.crop.LoadImageAction;
import app.crop.SaveProgressUpdate;

/**
 * One-argument callback of the single import, the kind picks the role: 0 loads the picked image with the
 * default preset (nothing when the picker was cancelled), 1 is the screen's dispose effect (the import is
 * reset), 2 (the one-argument constructor) puts the save progress into the state.
 */
public final class PresetPickerCallback implements r3.c_2 {
    public final int kind;
    public final CropViewModel viewModel;

    public PresetPickerCallback(CropViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public PresetPickerCallback(CropViewModel viewModel) {
        this(viewModel, 2);
    }

    @Override
    public final Object i(Object value) {
        switch (kind) {
            case 0:
                if (value != null) {
                    B3.y_2.p(ViewModelKt.getViewModelScope(viewModel), null,
                            new LoadImageAction(viewModel, (Uri) value, FilmPreset.DEFAULT), 3);
                }
                return f3.i_2.a;
            case 1:
                return (L.E_2) viewModel::reset;
            default:
                B3.y_2.p(ViewModelKt.getViewModelScope(viewModel), null,
                        new SaveProgressUpdate(viewModel, (Float) value, null), 3);
                return f3.i_2.a;
        }
    }
}
