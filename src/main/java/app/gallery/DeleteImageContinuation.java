/*
 * Removes one GalleryImage from the device and from the view model. It deletes the content URI,
 * plus the unfiltered copy of a filtered image, and evicts both URIs from BitmapCache. It then
 * prunes lastKnownSuccessfulImages, publishes a grid SuccessState and starts a refresh. Any
 * exception on that path is logged and turned into a state update instead of being thrown further.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.preload.BitmapCache;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class DeleteImageContinuation extends l3.i_2 implements Function2<Object, Object, Object> {
  public final GalleryImage image;
  public final GalleryViewModel viewModel;

  public DeleteImageContinuation(GalleryViewModel galleryViewModel, GalleryImage galleryImage, j3.d_2 continuation) {
    super(2, continuation);
    this.viewModel = galleryViewModel;
    this.image = galleryImage;
  }

  @Override
  public final j3.d_2 b(j3.d_2 continuation, Object obj) {
    return new DeleteImageContinuation(this.viewModel, this.image, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    DeleteImageContinuation deleteImageContinuation = (DeleteImageContinuation) b((j3.d_2) obj2, obj);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // The result of o is dropped, so callers of invoke always get Unit.
    deleteImageContinuation.o(unit);
    return unit;
  }

  @Override
  public final Object o(Object obj) {
    MutableStateFlow<Object> mutableStateFlow;
    Object value;
    GalleryUiState galleryUiState;
    GalleryImage galleryImage = this.image;
    GalleryViewModel galleryViewModel = this.viewModel;
    ResultKt.throwOnFailure(obj);
    try {
      Context context = (Context) galleryViewModel.repository.context;
      Uri unfilteredToDelete = galleryImage.unfilteredUri;
      // A delete failure is logged and handed on to the outer catch, so the image stays listed.
      try {
        context.getContentResolver().delete(galleryImage.uri, null, null);
        // The unfiltered copy is deleted only for filtered images that have one, while its cache
        // entry below is evicted whenever the URI is set.
        if (galleryImage.isFiltered && unfilteredToDelete != null) {
          context.getContentResolver().delete(unfilteredToDelete, null, null);
        }
      } catch (Exception e) {
        Log.e("GalleryRepository", "Error deleting image", e);
        throw e;
      }
      // Cache eviction and list pruning happen only after the resolver calls succeed.
      BitmapCache.removeBitmap(galleryImage.uri);
      Uri unfilteredToInvalidate = galleryImage.unfilteredUri;
      if (unfilteredToInvalidate != null) {
        BitmapCache.removeBitmap(unfilteredToInvalidate);
      }
      Log.d("GalleryViewModel", "deleteSelectedImage: Image deleted from repository and cache.");
      List images = galleryViewModel.lastKnownSuccessfulImages;
      ArrayList remaining = new ArrayList();
      // Keeps the entries that match neither the deleted URI nor its unfiltered URI: deleting A
      // whose unfilteredUri is C turns [A, B, C] into [B].
      for (Object entry : images) {
        if (!Intrinsics.areEqual(((GalleryImage) entry).uri, galleryImage.uri)) {
          Uri unfilteredUri = galleryImage.unfilteredUri;
          if (unfilteredUri == null || !Intrinsics.areEqual(((GalleryImage) entry).uri, unfilteredUri)) {
            remaining.add(entry);
          }
        }
      }
      galleryViewModel.lastKnownSuccessfulImages = remaining;
      Log.d("GalleryViewModel", "deleteSelectedImage: Updated lastKnownSuccessfulImages, new count: " + galleryViewModel.lastKnownSuccessfulImages.size());
      MutableStateFlow<Object> stateFlow = galleryViewModel.uiStateMutable;
      // Grid mode: no selection, not fullscreen, index -1.
      SuccessState successState = new SuccessState(galleryViewModel.lastKnownSuccessfulImages, null, false, -1);
      stateFlow.setValue(successState);
      Log.d("GalleryViewModel", "deleteSelectedImage: Updated view state to grid mode with " + galleryViewModel.lastKnownSuccessfulImages.size() + " images.");
      // The refresh starts after the state is set, so the grid shows the pruned list at once.
      galleryViewModel.triggerAsyncImageRefresh();
    } catch (Exception e) {
      Log.e("GalleryViewModel", "deleteSelectedImage: Failed to delete image", e);
      mutableStateFlow = galleryViewModel.uiStateMutable;
      // Retries when another writer changed the state between getValue and compareAndSet. A
      // SuccessState keeps its selection, fullscreen flag and index but takes
      // lastKnownSuccessfulImages (mask 14); any other state becomes an ErrorState with the
      // exception message.
      do {
        value = mutableStateFlow.getValue();
        galleryUiState = (GalleryUiState) value;
      } while (!mutableStateFlow.compareAndSet(value,
          galleryUiState instanceof SuccessState
              ? SuccessState.copy((SuccessState) galleryUiState, galleryViewModel.lastKnownSuccessfulImages, null, 0, 14)
              : new ErrorState("Failed to delete image: " + e.getMessage())));
    }
    return kotlin.Unit.INSTANCE;
  }
}
