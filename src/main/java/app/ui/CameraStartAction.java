/*
 * Zero-argument callback that starts a photo capture. It gets an executor for the stored context
 * and passes it to cameraRepository.capturePhoto, along with fixed helper objects and an
 * ActionDispatcher built from settingsStore and permissionState, then returns Unit.
 */
package app.ui;

import android.content.Context;

import app.camera2.CameraViewModel;
import app.gallery.GalleryViewModel;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class CameraStartAction implements Function0<Object> {
    public final Context context;
    public final CameraViewModel cameraRepository;
    public final GalleryViewModel settingsStore;
    public final L.V_2 permissionState;

    public CameraStartAction(Context context, CameraViewModel cameraViewModel, GalleryViewModel galleryViewModel, L.V_2 mutableState) {
        this.context = context;
        this.cameraRepository = cameraViewModel;
        this.settingsStore = galleryViewModel;
        this.permissionState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The executor is looked up anew on every invoke rather than kept in a field.
        Executor executor = a1.c_2.a(this.context);
        // A null executor throws here, so capturePhoto is never reached without one.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        this.cameraRepository.capturePhoto(this.context, executor, new app.permission.ConstantProvider(2), new app.permission.LabelMapper(4), new app.color.FilmCallback(1, this.context), new app.camera2.ActionDispatcher(this.settingsStore, 2, this.permissionState));
        return kotlin.Unit.INSTANCE;
    }
}
