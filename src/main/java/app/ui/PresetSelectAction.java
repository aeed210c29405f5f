/*
 * Handles a tap on a film preset. A locked preset only runs onLockedClick. An unlocked preset,
 * when the batch import state is Success, writes a copy of that state with the preset and the
 * grain intensity stored for its id, then logs both. In every other state an unlocked tap changes
 * nothing.
 */
package app.ui;

import android.util.Log;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PresetSelectAction implements kotlin.jvm.functions.Function0 {
    /**
     * Decides the branch once, at construction. Later lock changes don't affect this instance.
     */
    public final boolean isLocked;
    public final kotlin.jvm.functions.Function0 onLockedClick;
    public final app.crop.BatchImportViewModel viewModel;
    public final app.color.FilmPreset preset;

    public PresetSelectAction(boolean z, kotlin.jvm.functions.Function0 function0, app.crop.BatchImportViewModel batchImportViewModel, app.color.FilmPreset filmPreset) {
        this.isLocked = z;
        this.onLockedClick = function0;
        this.viewModel = batchImportViewModel;
        this.preset = filmPreset;
    }

    @Override
    public final java.lang.Object invoke() {
        if (this.isLocked) {
            this.onLockedClick.invoke();
        } else {
            app.crop.BatchImportViewModel batchImportViewModel = this.viewModel;
            // getClass() makes a null view model fail here with NullPointerException, before the
            // state is read.
            batchImportViewModel.getClass();
            MutableStateFlow<Object> mutableStateFlow = batchImportViewModel.state;
            java.lang.Object value = mutableStateFlow.getValue();
            app.crop.Success success;
            // Any state other than Success leaves success null. The update is then skipped without
            // a log entry.
            if (value instanceof app.crop.Success) {
                success = (app.crop.Success) value;
            } else {
                success = null;
            }
            if (success != null) {
                prefs.GrainIntensityPrefs grainIntensityPrefs = batchImportViewModel.grainIntensityPrefs;
                app.color.FilmPreset filmPreset = this.preset;
                // The intensity is looked up by preset id each time, so re-selecting a preset
                // picks up whatever value prefs hold for it at that moment.
                float intensity = grainIntensityPrefs.getIntensity(filmPreset.id);
                // Only the preset and intensity are given new values, along with two false flags.
                // The remaining fields are left to copy.
                mutableStateFlow.setValue(app.crop.Success.copy(success, null, filmPreset, intensity, false, false, 115));
                Log.d("BatchImportViewModel", "Selected preset: " + filmPreset.name + " with grain intensity: " + intensity);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
