/*
 * Calls triggerImageRefreshCoroutine once for the gallery view model, as a block that b copies for
 * each continuation and invoke runs through o.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/** A refresh of the gallery's list and state (triggerImageRefreshCoroutine). */
public final class RefreshImagesContinuation extends l3.i_2 implements Function2<Object, Object, Object> {
  public int label;
  public final GalleryViewModel viewModel;

  public RefreshImagesContinuation(GalleryViewModel galleryViewModel, j3.d_2 continuation) {
    super(2, continuation);
    this.viewModel = galleryViewModel;
  }

  @Override
  public final j3.d_2 b(j3.d_2 continuation, Object obj) {
    // The obj argument plays no part; only the continuation is carried into the copy.
    return new RefreshImagesContinuation(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RefreshImagesContinuation) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object o(Object obj) {
    ResultKt.throwOnFailure(obj);
    if (this.label == 0) {
      // label is set to 1 before the call, so resuming after a suspension returns Unit rather than
      // refreshing a second time.
      this.label = 1;
      Object result = TriggerImageRefreshCoroutineKt.triggerImageRefreshCoroutine(this.viewModel, this);
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return result;
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
