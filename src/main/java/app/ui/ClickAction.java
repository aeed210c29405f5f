/*
 * Click handler: when locked it only runs onLocked; otherwise it reads the crop view model's
 * current state and, if that is a CropUiState, launches a PreviewUpdater built from the view
 * model, that state and the preset.
 */
package app.ui;

import app.color.FilmPreset;
import app.crop.CropUiState;
import app.crop.CropViewModel;
import app.crop.PreviewUpdater;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0<Object> {
  public final boolean isLocked;
  public final Function0<Object> onLocked;
  public final CropViewModel viewModel;
  public final FilmPreset launcher;

  public ClickAction(boolean isLocked, Function0<Object> onLocked, CropViewModel viewModel, FilmPreset launcher) {
    this.isLocked = isLocked;
    this.onLocked = onLocked;
    this.viewModel = viewModel;
    this.launcher = launcher;
  }

  @Override
  public final Object invoke() {
    if (this.isLocked) {
      this.onLocked.invoke();
    } else {
      CropViewModel cropViewModel = this.viewModel;
      // getClass() throws NullPointerException if viewModel is null, before uiState is read.
      cropViewModel.getClass();
      Object value = cropViewModel.uiState.getValue();
      // Any other state value, null included, leaves the preview untouched.
      CropUiState cropUiState = value instanceof CropUiState ? (CropUiState) value : null;
      if (cropUiState != null) {
        // PreviewUpdater gets the state read here, not any later one.
        B3.y_2.p(androidx.lifecycle.N_2.i(cropViewModel), null, new PreviewUpdater(cropViewModel, cropUiState, this.launcher), 3);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
