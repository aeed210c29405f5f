/*
 * Zero-argument action bound to a BatchImportViewModel, with kind choosing the operation: 0
 * toggles selection mode, 1 flips the border flag, and any other kind starts batch processing.
 * Kinds other than 0 act only when the view model's state currently holds a Success value. When it
 * holds some other state they do nothing.
 */
package app.ui;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import app.crop.BatchImportViewModel;
import app.crop.ErrorState;
import app.crop.Processing;
import app.crop.ProcessBatchRunner;
import app.crop.Success;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.Function0;
import app.jobs.Builders;

import java.util.List;

public final class BatchImportActions implements Function0 {
    public final int kind;
    public final BatchImportViewModel viewModel;

    public BatchImportActions(BatchImportViewModel batchImportViewModel, int kind) {
        this.kind = kind;
        this.viewModel = batchImportViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.toggleSelectionMode();
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow<Object> stateFlow = this.viewModel.state;
                Object value = stateFlow.getValue();
                // Any state that is not Success, such as Processing or ErrorState, yields null
                // here, and the click is ignored.
                Success success = value instanceof Success ? (Success) value : null;
                if (success != null) {
                    // Publishes a new Success built with addBorder inverted, so state collectors
                    // receive a new value rather than a mutated one.
                    stateFlow.setValue(Success.copy(success, null, null, 0.0f, false, !success.addBorder, 95));
                }
                return Unit.INSTANCE;
            default:
                BatchImportViewModel batchImportViewModel = this.viewModel;
                MutableStateFlow<Object> stateFlow2 = batchImportViewModel.state;
                Object value2 = stateFlow2.getValue();
                Success success2 = value2 instanceof Success ? (Success) value2 : null;
                if (success2 != null) {
                    List list = success2.selectedImages;
                    // With no selected images, no job is launched and the state switches to an
                    // ErrorState carrying the message.
                    if (list.isEmpty()) {
                        stateFlow2.setValue(new ErrorState("No images to process", null, null));
                    } else {
                        Log.d("BatchImportViewModel", "Starting batch processing of " + list.size() + " images");
                        // The Processing state is published before the job starts, so the UI shows
                        // zero progress right away; for 4 images it is Processing(4, 0, 0.0f, "").
                        stateFlow2.setValue(new Processing(list.size(), 0, 0.0f, ""));
                        // The runner is launched in the view model's scope and is handed the
                        // Success snapshot read here, which is the selection as it stood at the
                        // click.
                        Builders.launch(ViewModelKt.getViewModelScope(batchImportViewModel), null, new ProcessBatchRunner(batchImportViewModel, success2), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
