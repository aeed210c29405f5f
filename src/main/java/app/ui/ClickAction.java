package app.ui;

import app.color.FilmPreset;
import app.crop.CropUiState;
import app.crop.CropViewModel;
import app.crop.PreviewUpdater;

public final class ClickAction implements r3.a_2 {
  public final boolean isLocked;
  public final r3.a_2 onLocked;
  public final CropViewModel viewModel;
  public final FilmPreset launcher;

  public ClickAction(boolean isLocked, r3.a_2 onLocked, CropViewModel viewModel, FilmPreset launcher) {
    this.isLocked = isLocked;
    this.onLocked = onLocked;
    this.viewModel = viewModel;
    this.launcher = launcher;
  }

  @Override
  public final Object c() {
    // When locked, only onLocked runs and the view model is never touched.
    if (this.isLocked) {
      this.onLocked.c();
    } else {
      CropViewModel cropViewModel = this.viewModel;
      cropViewModel.getClass();
      Object value = cropViewModel.uiState.getValue();
      // A ui state that is not a CropUiState, including null, launches nothing.
      CropUiState cropUiState = value instanceof CropUiState ? (CropUiState) value : null;
      if (cropUiState != null) {
        B3.y_2.p(androidx.lifecycle.N_2.i(cropViewModel), null, new PreviewUpdater(cropViewModel, cropUiState, this.launcher), 3);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
