/*
 * Single-argument callback on one batch import view model. Variant 0 passes a selected URI list to
 * handleImagesSelection. Any other variant is a DisposableEffect body that returns a DisposeAction
 * of kind 3 bound to the view model.
 */
package app.ui;

import app.crop.BatchImportViewModel;
import app.effects.DisposeAction;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class UriListEffect implements Function1<Object, Object> {
  public final int variant;
  public final BatchImportViewModel viewModel;

  public UriListEffect(BatchImportViewModel viewModel, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    BatchImportViewModel batchImportViewModel = this.viewModel;
    switch (variant) {
      case 0:
        {
          List list = (List) obj;
          // A null list throws here, reported as parameter "uris", before the view model is
          // called.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
          batchImportViewModel.handleImagesSelection(list);
          return kotlin.Unit.INSTANCE;
        }
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((L.F) obj, "$this$DisposableEffect");
        // The receiver is only null-checked; the action captures the view model.
        return new DisposeAction(3, batchImportViewModel);
    }
  }
}
