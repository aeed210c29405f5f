/*
 * Calls updateWithNewImage once, as a resumable block, with the gallery view model, the saved uri,
 * its preset id and its unfiltered uri. b makes a copy carrying all four onto a fresh
 * continuation, invoke runs that copy, and o makes the call.
 */
package app.gallery;

import kotlin.ResultKt;

import android.net.Uri;
import kotlin.jvm.functions.Function2;

/** Puts a newly saved image (and its unfiltered copy) at the top of the gallery (updateWithNewImage). */
public final class AddImageContinuation extends l3.i_2 implements Function2<Object, Object, Object> {
  public int label;
  public final GalleryViewModel viewModel;
  public final Uri uri;
  public final String presetId;
  public final Uri unfilteredUri;

  public AddImageContinuation(GalleryViewModel galleryViewModel, Uri uri, String presetId, Uri unfilteredUri, j3.d_2 continuation) {
    super(2, continuation);
    this.viewModel = galleryViewModel;
    this.uri = uri;
    this.presetId = presetId;
    this.unfilteredUri = unfilteredUri;
  }

  @Override
  public final j3.d_2 b(j3.d_2 continuation, Object obj) {
    return new AddImageContinuation(this.viewModel, this.uri, this.presetId, this.unfilteredUri, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Only the second argument is used, as the continuation; the first is dropped.
    return ((AddImageContinuation) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object o(Object obj) {
    ResultKt.throwOnFailure(obj);
    if (this.label == 0) {
      // label is 1 before the call, so resuming after a suspension returns Unit and does not add
      // the image twice.
      this.label = 1;
      Object result = UpdateWithNewImageCoroutineKt.updateWithNewImage(this.viewModel, this.uri, this.presetId, this.unfilteredUri, this);
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return result;
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
