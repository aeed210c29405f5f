/*
 * Single-argument callback with two roles chosen by variant. Variant 0 is a DisposableEffect body
 * that returns a DisposeAction of kind 4 bound to the view model. Any other variant takes a chosen
 * AspectRatio. If the view model's state is an ImageLoaded, it replaces that state with a copy
 * carrying the ratio and a crop rect recalculated from the preview bitmap's width and height.
 */
package app.ui;

import app.crop.AspectRatio;
import app.crop.CropEvent;
import app.crop.CropViewModel2;
import app.crop.ImageLoaded;
import app.effects.DisposeAction;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class EditorStateUpdater implements Function1<Object, Object> {
  public final int variant;
  public final CropViewModel2 viewModel;

  public EditorStateUpdater(CropViewModel2 viewModel, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (variant) {
      case 0:
        // The receiver is only null-checked; the action captures the view model, not the receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((L.F) obj, "$this$DisposableEffect");
        return new DisposeAction(4, this.viewModel);
      default:
        {
          AspectRatio aspectRatio = (AspectRatio) obj;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aspectRatio, "it");
          CropViewModel2 cropViewModel = this.viewModel;
          // getClass() throws NullPointerException on a null view model before the state is read.
          cropViewModel.getClass();
          MutableStateFlow<Object> mutableStateFlow = cropViewModel.mutableState;
          // A non-CropEvent state value throws ClassCastException here.
          CropEvent cropEvent = (CropEvent) mutableStateFlow.getValue();
          // Only a loaded image gets the new aspect ratio and a recalculated crop rect.
          if (cropEvent instanceof ImageLoaded) {
            ImageLoaded imageLoaded = (ImageLoaded) cropEvent;
            // Other states are left as they are, so a ratio picked before an image loads is
            // dropped.
            mutableStateFlow.setValue(ImageLoaded.copy$default(imageLoaded, aspectRatio, CropViewModel2.calculateCropRect(imageLoaded.previewBitmap.getWidth(), imageLoaded.previewBitmap.getHeight(), aspectRatio), false, 19));
          }
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
