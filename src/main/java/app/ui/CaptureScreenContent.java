/*
 * Composable content lambda that stores the arguments for ConfirmIcons.CameraScreen. Each time
 * invoke runs, it passes them on together with the composer it is given. The flags handed on come
 * from L.p_2.Q(1) rather than from the incoming changed value.
 */
package app.ui;

import billing.BillingViewModel;
import app.camera2.CameraViewModel;
import confirm.ConfirmIcons;
import app.gallery.GalleryViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaptureScreenContent implements Function2<Object, Object, Object> {
    public final X.o_2 modifier;
    public final CameraViewModel cameraViewModel;
    public final GalleryViewModel galleryViewModel;
    public final BillingViewModel billingViewModel;
    public final Function0<Object> onOpenGallery;
    public final boolean inProgress;
    public final Function1<Object, Object> onCaptureStateChanged;

    /**
     * modifier through onOpenGallery are kept exactly as given, and since every field is final
     * none can be replaced later.
     */
    public CaptureScreenContent(X.o_2 modifier, CameraViewModel cameraViewModel, GalleryViewModel galleryViewModel, BillingViewModel billingViewModel, Function0<Object> onOpenGallery, boolean inProgress, Function1<Object, Object> onCaptureStateChanged, int changed) {
        this.modifier = modifier;
        this.cameraViewModel = cameraViewModel;
        this.galleryViewModel = galleryViewModel;
        this.billingViewModel = billingViewModel;
        this.onOpenGallery = onOpenGallery;
        // inProgress and onCaptureStateChanged are passed unchanged to ConfirmIcons.CameraScreen on every
        // call.
        this.inProgress = inProgress;
        this.onCaptureStateChanged = onCaptureStateChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be an L.o_2 and changedArg an Integer; a wrong type, or a null
        // changedArg, makes invoke throw before CameraScreen is called.
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = L.p_2.Q(1);
        // Arguments keep constructor order, with the composer and flags appended last.
        ConfirmIcons.CameraScreen(this.modifier, this.cameraViewModel, this.galleryViewModel, this.billingViewModel, this.onOpenGallery, this.inProgress, this.onCaptureStateChanged, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
