/*
 * Gallery view model whose UI state lives in uiStateMutable and is exposed read-only as uiState;
 * the selected image is held the same way. The constructor hands LoadImagesContinuation and then
 * RefreshImagesContinuation, each with the viewModelScope, to y_2.p. After that, exitFullscreen,
 * addImage and DeleteImageContinuation move the state on. lastKnownSuccessfulImages is the list
 * that grid states fall back on and that deletions prune.
 */
package app.gallery;

import B3.y_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imaging.ImageProcessor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.StateFlow;

public final class GalleryViewModel extends AndroidViewModel {

    /**
     * Built from the application; DeleteImageContinuation takes the Context for its content
     * resolver from this object's context field.
     */
    public final ImageProcessor repository;

    // Stores the last successfully loaded list of images. Persists across view state changes.
    public List<GalleryImage> lastKnownSuccessfulImages;

    // Internal mutable UI state
    public final MutableStateFlow<Object> uiStateMutable;
    /**
     * Read-only view for observers; writes go through uiStateMutable.
     */
    public final StateFlow<Object> uiState;
    /**
     * Starts null, meaning no image is selected.
     */
    public final MutableStateFlow<Object> selectedImageMutable;

    public final StateFlow<Object> selectedImage;

    public GalleryViewModel(Application application) {
        super(application);
        repository = new ImageProcessor(application);
        lastKnownSuccessfulImages = CollectionsKt.emptyList();
        LoadingState loadingState = LoadingState.INSTANCE;
        // Begins as LoadingState; the branch below sets the state again before any load is handed
        // over.
        uiStateMutable = StateFlowKt.MutableStateFlow(loadingState);
        uiState = FlowKt.asStateFlow(uiStateMutable);
        selectedImageMutable = StateFlowKt.MutableStateFlow(null);
        selectedImage = FlowKt.asStateFlow(selectedImageMutable);
        if (!lastKnownSuccessfulImages.isEmpty()) {
            uiStateMutable.setValue(new SuccessState(lastKnownSuccessfulImages, null, false, -1));
            Log.d("GalleryViewModel", "Init: Displayed from lastKnownSuccessfulImages, count: " + lastKnownSuccessfulImages.size());
        } else {
            uiStateMutable.setValue(loadingState);
            Log.d("GalleryViewModel", "Init: No cached images, set state to Loading");
        }
        // The load continuation is passed before the refresh, and both are bound to the
        // viewModelScope.
        y_2.p(ViewModelKt.getViewModelScope(this), null, new LoadImagesContinuation(this, null), 3);
        Log.d("GalleryViewModel", "Init: Triggering async image refresh.");
        triggerAsyncImageRefresh();
    }

    // Looks up the file system path ("_data" column) of a content URI; null when not found.
    public static final String queryFilePath(GalleryViewModel galleryViewModel, Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        String path = null;
        if (cursor != null) {
            String result;
            try {
                // Reads only the first row; an empty cursor gives null.
                result = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : path;
            } catch (Throwable e) {
                // On failure, closeFinally closes the cursor and the original throwable keeps
                // propagating.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            cursor.close();
            return result;
        }
        // A null cursor from the resolver also yields null.
        return null;
    }

    public final void exitFullscreen() {
        Log.d("GalleryViewModel", "exitFullscreen: Called");
        List newImages;
        // Fallback order: the last known list, then the images of the current SuccessState, then
        // an empty list. The grid state is always reset and a refresh follows.
        if (!lastKnownSuccessfulImages.isEmpty()) {
            newImages = lastKnownSuccessfulImages;
        } else {
            Object value = uiStateMutable.getValue();
            SuccessState successState = value instanceof SuccessState ? (SuccessState) value : null;
            if (successState != null) {
                newImages = successState.images;
                // A SuccessState holding a null list is treated as empty, so the new state never
                // carries null images.
                if (newImages == null) {
                    newImages = CollectionsKt.emptyList();
                }
            } else {
                newImages = CollectionsKt.emptyList();
            }
        }
        // Grid mode (no selection, not fullscreen, index -1) replaces any fullscreen view.
        uiStateMutable.setValue(new SuccessState(newImages, null, false, -1));
        Log.d("GalleryViewModel", "exitFullscreen: Set state to Success (grid) with " + newImages.size() + " images.");
        triggerAsyncImageRefresh();
    }

    public final void triggerAsyncImageRefresh() {
        Log.d("GalleryViewModel", "triggerAsyncImageRefresh: Called");
        // Each call creates a new RefreshImagesContinuation.
        y_2.p(ViewModelKt.getViewModelScope(this), null, new RefreshImagesContinuation(this, null), 3);
    }

    public final void addImage(Uri uri, Uri unfilteredUri, String presetId) {
        // The continuation takes presetId before unfilteredUri, the reverse of this method's
        // parameters, so keep that order when editing.
        y_2.p(ViewModelKt.getViewModelScope(this), null, new AddImageContinuation(this, uri, presetId, unfilteredUri, null), 3);
    }
}
