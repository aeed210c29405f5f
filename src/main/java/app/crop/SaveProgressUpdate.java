/*
 * Coroutine body that writes a new saveProgress into CropViewModel's state flow. It reads the
 * current value and, only when that value is a CropUiState, stores a copy that keeps every other
 * field; any other state is left as it is. invoke runs the body and returns Unit regardless of its
 * result.
 */
package app.crop;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendLambda;

public final class SaveProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropViewModel viewModel;
    public final float progress;

    public SaveProgressUpdate(CropViewModel viewModel, float progress, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only the view model and the progress value are carried over; the scope argument is not
        // used.
        return new SaveProgressUpdate(this.viewModel, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((SaveProgressUpdate) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CropUiState cropUiState;
        ResultKt.throwOnFailure(result);
        MutableStateFlow<Object> mutableStateFlow = this.viewModel.uiState;
        Object currentValue = mutableStateFlow.getValue();
        if (currentValue instanceof CropUiState) {
            cropUiState = (CropUiState) currentValue;
        } else {
            cropUiState = null;
        }
        if (cropUiState != null) {
            // Mask 1983 replaces only saveProgress
            CropUiState updatedState = CropUiState.copy$default(cropUiState, null, null, null, false, false, this.progress, false, 0.0f, false, 0.0f, 1983);
            mutableStateFlow.setValue(updatedState);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
