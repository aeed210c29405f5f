/*
 * Drives the crop screen through one MutableStateFlow that starts as IdleResult and is exposed
 * read-only as uiStateFlow. The flow is typed Object, so adjustEv and toggleGrain first check that
 * the current value is a CropUiState and otherwise return without doing anything. Exposure changes
 * launch UpdatePreviewAction, reset cancels cropJob and launches ReprocessImageAction for any
 * pendingUri, and onCleared launches ReloadImageAction for a pendingUri that is still set. The
 * constructor builds an ImageRepository from the application, the image processor, the shared
 * settings and a new Camera2Components.
 */
package app.crop;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.gallery.GalleryViewModel;
import app.imaging.ImageProcessor;
import app.photo.PhotoPipeline;
import app.processing.Camera2Components;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prefs.FilmPanoSettings;
import prefs.GrainIntensityPrefs;
import app.image.ImageRepository;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.ranges.RangesKt;

public final class CropViewModel extends AndroidViewModel {

  /**
   * Read-only view of uiState for observers; all writes go through uiState.
   */
  public final StateFlow<Object> uiStateFlow;
  /**
   * Handle of a running crop job; reset cancels it and clears the reference.
   */
  public Job cropJob;

  /**
   * When non-null, reset passes this URI to ReprocessImageAction and onCleared passes it to
   * ReloadImageAction.
   */
  public Uri pendingUri;

  public final MutableStateFlow<Object> uiState;
  public final ImageRepository imageRepository;
  public final PhotoPipeline imageStorage;
  public final Camera2Components bitmapLoader;
  public final GalleryViewModel galleryViewModel;
  public final GrainIntensityPrefs grainIntensityPrefs;

  public CropViewModel(
      Application application,
      ImageProcessor imageProcessor,
      PhotoPipeline imageStorage,
      GalleryViewModel galleryViewModel,
      GrainIntensityPrefs grainIntensityPrefs) {
    super(application);
    KotlinIntrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
    KotlinIntrinsics.checkNotNullParameter(imageStorage, "imageStorage");
    KotlinIntrinsics.checkNotNullParameter(galleryViewModel, "galleryViewModel");
    this.imageStorage = imageStorage;
    this.galleryViewModel = galleryViewModel;
    this.grainIntensityPrefs = grainIntensityPrefs;
    this.bitmapLoader =
        new Camera2Components(getApplication(), imageProcessor, imageStorage);
    // The settings come from the shared FilmPanoSettings instance for this application and are
    // handed to the repository.
    FilmPanoSettings filmPanoSettings =
        FilmPanoSettings.lock.getInstance(application);
    Camera2Components bitmapCache = new Camera2Components(13);
    KotlinIntrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
    // The repository's fields are assigned one by one after construction, so all four must be set
    // before the repository is used.
    ImageRepository repository = new ImageRepository();
    repository.application = application;
    repository.imageProcessor = imageProcessor;
    repository.settings = filmPanoSettings;
    repository.bitmapCache = bitmapCache;
    this.imageRepository = repository;
    MutableStateFlow<Object> stateFlow =
        StateFlowKt.MutableStateFlow(IdleResult.INSTANCE);
    this.uiState = stateFlow;
    this.uiStateFlow = FlowKt.asStateFlow(stateFlow);
  }

  @Override // androidx.lifecycle.ViewModel
  public void onCleared() {
    Uri uri = this.pendingUri;
    if (uri != null) {
      // viewModelScope is already cancelled when onCleared runs.
      CoroutineBuilders.launch(
          GlobalScope.INSTANCE,
          CoroutineDispatchers.IO,
          new ReloadImageAction(this, uri), 2);
    }
  }

  /**
   * Shifts exposure by delta, clamps it to the range -3 to 3, and launches UpdatePreviewAction in
   * viewModelScope only when the clamped value differs from the current one. Example: evValue 2.5
   * with delta 1 gives 3.0 and launches; a second call at 3.0 clamps back to 3.0 and does nothing.
   */
  public final void adjustEv(float delta) {
    Object currentState = uiState.getValue();
    CropUiState successState = null;
    if (currentState instanceof CropUiState) {
      successState = (CropUiState) currentState;
    }

    if (successState == null) {
      return;
    }

    float currentEv = successState.evValue;
    float newEv = RangesKt.coerceIn(currentEv + delta, -3.0f, 3.0f);
    if (newEv != currentEv) {
      // The state is not written here; UpdatePreviewAction receives the captured state and newEv.
      CoroutineBuilders.launch(
          ViewModelKt.getViewModelScope(this),
          null,
          new UpdatePreviewAction(this, successState, newEv), 3);
    }
  }

  /**
   * Returns the view model to IdleResult. pendingUri is read into a local before the field is
   * cleared, so the launched ReprocessImageAction still receives the URI even though the field is
   * null afterwards.
   */
  public final void reset() {
    Job job = this.cropJob;
    if (job != null) {
      job.cancel(null);
    }
    this.cropJob = null;

    Uri uri = this.pendingUri;
    if (uri != null) {
      CoroutineBuilders.launch(
          ViewModelKt.getViewModelScope(this),
          CoroutineDispatchers.IO,
          new ReprocessImageAction(this, uri), 2);
    }
    this.pendingUri = null;

    MutableStateFlow<Object> mutableStateFlow = this.uiState;
    mutableStateFlow.setValue(IdleResult.INSTANCE);
  }

  /**
   * Flips showGrainSlider on the current CropUiState and leaves any other state untouched. The
   * placeholder arguments for the other fields are ignored because their mask bits are set.
   */
  public final void toggleGrain() {
    MutableStateFlow<Object> mutableStateFlow = this.uiState;
    Object currentState = mutableStateFlow.getValue();
    CropUiState successState = currentState instanceof CropUiState ? (CropUiState) currentState : null;
    if (successState == null) {
      return;
    }

    // Mask 1535 replaces only showGrainSlider
    CropUiState updatedState =
        CropUiState.copy$default(
            successState,
            null,
            null,
            null,
            false,
            false,
            0.0f,
            false,
            0.0f,
            !successState.showGrainSlider,
            0.0f,
            1535);
    mutableStateFlow.setValue(updatedState);
  }
}
