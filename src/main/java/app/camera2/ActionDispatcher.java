/*
 * Acts as one two-argument function whose behaviour is fixed by the integer type given at
 * construction. It uses first and second as captured values and the two invoke arguments as
 * call-time inputs. Types 0 and 2 take a pair of Uris: type 0 reports a saved photo and then a
 * success message, and type 2 adds an image to the gallery with the selected film's id. Types 1
 * and 3 to 6 pass their captured values and arg0 on to UI functions. Any other type reads the
 * arguments as x and y floats for a focus tap, and every path returns kotlin.Unit.INSTANCE.
 */
package app.camera2;

import android.net.Uri;

import app.color.FilmPreset;
import app.crop.AspectRatio;
import app.crop.BatchComplete;
import app.crop.CropViewModel2;
import app.crop.ImageLoaded;
import app.gallery.GalleryViewModel;
import app.ui.CameraPermissionKt;
import app.ui.CropScreenKt;
import app.ui.ImportScreensKt;
import app.ui.PremiumComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2<Object, Object, Object> {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The leading int is never read, so this overload and the next one build identical instances
     * and differ only in parameter order.
     */
    public ActionDispatcher(int ignored, int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public ActionDispatcher(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The casts in each case must match what the creator stored for that type; a mismatch
        // throws ClassCastException at invoke time, not when the object is built.
        switch (type) {
            case 0: {
                Function2<Object, Object, Object> onPhotoSaved = (Function2<Object, Object, Object>) first;
                Function1<Object, Object> successCallback = (Function1<Object, Object>) second;
                onPhotoSaved.invoke((Uri) arg0, (Uri) arg1);
                // Runs only if onPhotoSaved returns normally; if it throws, the success message is
                // never sent.
                successCallback.invoke("Photo saved successfully");
                break;
            }
            case 1: {
                BatchComplete batchResult = (BatchComplete) first;
                Function0<Object> onDone = (Function0<Object>) second;
                ImportScreensKt.ImportCompleteScreen(batchResult, onDone, (L.o_2) arg0, L.p_2.Q(1));
                break;
            }
            case 2: {
                GalleryViewModel viewModel = (GalleryViewModel) first;
                // The holder's value must be a FilmPreset, and only its id is passed to addImage.
                L.Q0_2 selectedFilm = (L.V_2) second;
                Uri uri = (Uri) arg0;
                Uri outputUri = (Uri) arg1;
                viewModel.addImage(uri, outputUri, ((FilmPreset) selectedFilm.getValue()).id);
                break;
            }
            case 3: {
                CropViewModel2 viewModel = (CropViewModel2) first;
                ImageLoaded imageLoaded = (ImageLoaded) second;
                CropScreenKt.CropContent(viewModel, imageLoaded, (L.o_2) arg0, L.p_2.Q(1));
                break;
            }
            case 4: {
                AspectRatio selectedRatio = (AspectRatio) first;
                Function1<Object, Object> onRatioSelected = (Function1<Object, Object>) second;
                CropScreenKt.CropBottomBar(selectedRatio, onRatioSelected, (L.o_2) arg0, L.p_2.Q(1));
                break;
            }
            case 5: {
                Function0<Object> onRequestPermission = (Function0<Object>) first;
                X.o_2 modifier = (X.o_2) second;
                CameraPermissionKt.CameraPermissionRationale(onRequestPermission, modifier, (L.o_2) arg0, L.p_2.Q(1));
                break;
            }
            case 6: {
                String heading = (String) first;
                String subHeading = (String) second;
                PremiumComponents.TitleHeader(heading, subHeading, (app.camera.Composer) arg0, L.p_2.Q(55));
                break;
            }
            // Every type outside 0 to 6 lands here, so arg0 and arg1 must be boxed Floats; a null
            // argument throws NullPointerException when it is unboxed.
            default: {
                CameraViewModel viewModel = (CameraViewModel) first;
                L.Q0_2 isManualFocusActive = (L.V_2) second;
                float x = (Float) arg0;
                float y = (Float) arg1;
                // When the manual-focus flag is false the tap is dropped and no SetFocusPointTask
                // is created.
                if ((Boolean) isManualFocusActive.getValue()) {
                    B3.y_2.p(androidx.lifecycle.N_2.i(viewModel), null, new SetFocusPointTask(x, y, viewModel, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
