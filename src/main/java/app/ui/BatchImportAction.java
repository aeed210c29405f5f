/*
 * Packs one of three deferred actions into a single no-argument callable, choosing the action by
 * the int kind fixed at construction. For kind 0, invoke() reads the owner view model's state flow
 * and, when it holds a Success, rebuilds the selected image list without the argument's uri; an
 * empty result becomes an ErrorState, otherwise a copied Success. For every other kind the owner
 * is called as a one-argument callback with the argument. Each path returns kotlin.Unit.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;

import app.crop.AspectRatio;
import app.crop.BatchImportViewModel;
import app.crop.ErrorState;
import app.crop.ImageItem;
import app.crop.Success;
import app.gallery.GalleryImage;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The argument must match kind. Kind 0 takes an ImageItem with a BatchImportViewModel owner, kind
 * 1 an AspectRatio, and any other kind a GalleryImage; a mismatch fails the cast in invoke().
 */
public final class BatchImportAction implements Function0<Object> {
    public final Object argument;
    /**
     * Only 0 and 1 get their own branch in invoke(); any other value, negative ones included, runs
     * the default branch.
     */
    public final int kind;
    public final Object owner;

    public BatchImportAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // Kind 0 removes the image from the batch; the other kinds pass the argument to the owner callback.
    @Override
    public final Object invoke() {
        Success success;
        switch (this.kind) {
            case 0:
                BatchImportViewModel batchImportViewModel = (BatchImportViewModel) this.owner;
                Uri uri = ((ImageItem) this.argument).uri;
                batchImportViewModel.getClass();
                // A null uri throws here, before the state flow is read or changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                MutableStateFlow<Object> mutableStateFlow = batchImportViewModel.state;
                Object currentState = mutableStateFlow.getValue();
                // Any state that is not a Success, such as an earlier ErrorState, leaves success
                // null, so the removal is skipped and the state is not changed.
                if (currentState instanceof Success) {
                    success = (Success) currentState;
                } else {
                    success = null;
                }
                if (success != null) {
                    Iterable iterable = success.selectedImages;
                    ArrayList arrayList = new ArrayList();
                    // Every entry whose uri equals the argument is dropped, duplicates included:
                    // with uris a, b, a and a removed, only b remains and the list size is 1.
                    for (Object obj : iterable) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((ImageItem) obj).uri, uri)) {
                            arrayList.add(obj);
                        }
                    }
                    // Removing the last image replaces the whole state with an ErrorState rather
                    // than a Success holding an empty list.
                    if (arrayList.isEmpty()) {
                        mutableStateFlow.setValue(new ErrorState("No images remaining", null, null));
                    } else {
                        // The filtered list goes into a copy of the current Success, and the log
                        // below reports its size.
                        mutableStateFlow.setValue(Success.copy(success, arrayList, null, 0.0f, false, false, 126));
                        Log.d("BatchImportViewModel", "Removed image, " + arrayList.size() + " images remaining");
                    }
                }
                return kotlin.Unit.INSTANCE;
            // The owner must be a Function1 here and in the default branch; its return value is
            // ignored and Unit is returned instead.
            case 1:
                ((Function1<Object, Object>) this.owner).invoke((AspectRatio) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                ((Function1<Object, Object>) this.owner).invoke((GalleryImage) this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
