/*
 * Zero-argument gallery actions over a GalleryViewModel, with kind choosing one: 0 exits
 * fullscreen, 1 deletes the selected image, 2 shares it, 3 moves to the next image, and any other
 * kind moves to the previous one. Every kind except 0 reads uiStateMutable and acts only when it
 * holds a SuccessState with a selected image. Deletion runs as a coroutine in the view model
 * scope. Sharing runs directly on the calling thread: it first tries the image's own URI, then
 * falls back to a temporary cache copy exposed through FileProvider. Navigation replaces the state
 * with a copy that points at the neighbouring image and its index.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import app.imaging.ImageProcessor;
import app.functions.Function0;
import app.gallery.DeleteImageContinuation;
import app.gallery.GalleryImage;
import app.gallery.GalleryUiState;
import app.gallery.GalleryViewModel;
import app.gallery.SuccessState;
import app.jobs.Builders;
import app.streams.StreamCopier;
import app.util.BorderStrokeKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GalleryActions implements Function0 {
    public final int kind;
    public final GalleryViewModel viewModel;

    public GalleryActions(GalleryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.exitFullscreen();
                return Unit.INSTANCE;
            case 1:
                GalleryViewModel galleryViewModel = this.viewModel;
                GalleryUiState value = (GalleryUiState) galleryViewModel.uiStateMutable.getValue();
                // A non-Success state and a missing selection both log the same warning and do
                // nothing else.
                if (value instanceof SuccessState) {
                    GalleryImage galleryImage = ((SuccessState) value).selectedImage;
                    if (galleryImage != null) {
                        StringBuilder sb = new StringBuilder("deleteSelectedImage: Deleting ");
                        Uri uri = galleryImage.uri;
                        sb.append(uri);
                        Log.d("GalleryViewModel", sb.toString());
                        // The delete work runs in viewModelScope, so it is tied to the view
                        // model's lifetime; the log line above records which URI was targeted.
                        Builders.launch(ViewModelKt.getViewModelScope(galleryViewModel), null,
                                new DeleteImageContinuation(galleryViewModel, galleryImage, null), 3);
                    } else {
                        Log.w("GalleryViewModel", "deleteSelectedImage: Called with no image selected or not in Success state.");
                    }
                } else {
                    Log.w("GalleryViewModel", "deleteSelectedImage: Called with no image selected or not in Success state.");
                }
                return Unit.INSTANCE;
            case 2: {
                GalleryViewModel viewModel = this.viewModel;
                GalleryUiState state = (GalleryUiState) viewModel.uiStateMutable.getValue();
                if (state instanceof SuccessState) {
                    GalleryImage selectedImage = ((SuccessState) state).selectedImage;
                    if (selectedImage != null) {
                        ImageProcessor repository = viewModel.repository;
                        // The repository's context is used both to start the share chooser and to
                        // find the cache directory for the fallback copy.
                        Context context = (Context) repository.context;
                        Uri imageUri = selectedImage.uri;
                        try {
                            // The first attempt shares the original image URI unchanged.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/jpeg");
                            intent.putExtra("android.intent.extra.STREAM", imageUri);
                            intent.addFlags(1);
                            intent.addFlags(268435456);
                            try {
                                Intent chooser = Intent.createChooser(intent, "Share Image");
                                chooser.addFlags(268435456);
                                context.startActivity(chooser);
                            } catch (Exception shareError) {
                                Log.w("GalleryRepository",
                                        "Failed to share with MediaStore URI, falling back to FileProvider",
                                        shareError);
                                // Share a cached copy of the image through FileProvider instead
                                File file = File.createTempFile("share_" + System.currentTimeMillis(),
                                        ".jpg", context.getCacheDir());
                                InputStream input = repository.getContentResolver().openInputStream(imageUri);
                                if (input != null) {
                                    try {
                                        // On a copy error, closeFinally closes the output and the
                                        // error is rethrown; the outer handler then closes the
                                        // input the same way. On success the output is closed
                                        // before the input.
                                        FileOutputStream output = new FileOutputStream(file);
                                        try {
                                            StreamCopier.copy(input, output);
                                        } catch (Throwable copyError) {
                                            BorderStrokeKt.closeFinally(output, copyError);
                                            throw copyError;
                                        }
                                        output.close();
                                    } catch (Throwable writeError) {
                                        BorderStrokeKt.closeFinally(input, writeError);
                                        throw writeError;
                                    }
                                    input.close();
                                }
                                // FileProvider resolves this authority against a provider declared
                                // for the app, so the package name plus ".fileprovider" must match
                                // that declaration, or getUriForFile throws.
                                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                                Intent fileIntent = new Intent("android.intent.action.SEND");
                                fileIntent.setType("image/jpeg");
                                fileIntent.putExtra("android.intent.extra.STREAM", fileUri);
                                fileIntent.addFlags(1);
                                fileIntent.addFlags(268435456);
                                Intent fileChooser = Intent.createChooser(fileIntent, "Share Image");
                                fileChooser.addFlags(268435456);
                                context.startActivity(fileChooser);
                            }
                        } catch (Exception e) {
                            // Errors from either share attempt end here: they are logged and not
                            // rethrown, so invoke still returns Unit.
                            Log.e("GalleryRepository", "Error sharing image", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow<Object> stateFlow = this.viewModel.uiStateMutable;
                GalleryUiState state = (GalleryUiState) stateFlow.getValue();
                if (state instanceof SuccessState) {
                    SuccessState successState = (SuccessState) state;
                    GalleryImage selectedImage;
                    // Navigation applies only in fullscreen mode with an image selected.
                    if (successState.isFullscreenMode && (selectedImage = successState.selectedImage) != null) {
                        List list = successState.images;
                        // indexOf uses equals, so it returns -1 when the selected image is no
                        // longer in the list.
                        int indexOf = list.indexOf(selectedImage);
                        // The last index and a missing image both leave the state unchanged; with
                        // 5 images, index 2 moves to 3, while index 4 stays.
                        if (indexOf != -1 && indexOf < list.size() - 1) {
                            stateFlow.setValue(SuccessState.copy(successState, null, (GalleryImage) list.get(indexOf + 1), indexOf + 1, 5));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow<Object> stateFlow = this.viewModel.uiStateMutable;
                GalleryUiState state = (GalleryUiState) stateFlow.getValue();
                if (state instanceof SuccessState) {
                    SuccessState successState = (SuccessState) state;
                    GalleryImage selectedImage;
                    if (successState.isFullscreenMode && (selectedImage = successState.selectedImage) != null) {
                        List list = successState.images;
                        int indexOf = list.indexOf(selectedImage);
                        // Index 0 and -1 both block the move; index 3 moves to 2.
                        if (indexOf > 0) {
                            stateFlow.setValue(SuccessState.copy(successState, null, (GalleryImage) list.get(indexOf - 1), indexOf - 1, 5));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
