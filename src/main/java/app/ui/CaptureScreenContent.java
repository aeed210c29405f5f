package app.ui;

import billing.BillingViewModel;
import app.camera2.CameraViewModel;
import confirm.ConfirmIcons;
import app.gallery.GalleryViewModel;

public final class CaptureScreenContent implements r3.e_2 {
    public final X.o_2 modifier;
    public final CameraViewModel cameraState;
    public final GalleryViewModel viewModel;
    public final BillingViewModel onSettingsClick;
    public final r3.a_2 onCaptureClick;
    public final boolean isVisible;
    public final r3.c_2 onStateChanged;

    public CaptureScreenContent(X.o_2 modifier, CameraViewModel cameraViewModel, GalleryViewModel galleryViewModel, BillingViewModel billingViewModel, r3.a_2 function0, boolean z, r3.c_2 booleanCallback, int i) {
        this.modifier = modifier;
        this.cameraState = cameraViewModel;
        this.viewModel = galleryViewModel;
        this.onSettingsClick = billingViewModel;
        this.onCaptureClick = function0;
        // isVisible and onStateChanged are passed unchanged to ConfirmIcons.captureScreen on every
        // call.
        this.isVisible = z;
        this.onStateChanged = booleanCallback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and checked for null through getClass; flags always
        // come from the constant 1, whatever was passed in.
        int flags = L.p_2.Q(1);
        ConfirmIcons.CameraScreen(this.modifier, this.cameraState, this.viewModel, this.onSettingsClick, this.onCaptureClick, this.isVisible, this.onStateChanged, composer, flags);
        return f3.i_2.a;
    }
}
