/*
 * Carries the five GalleryPanel arguments and the caller's flags for redrawing. invoke needs a
 * composer that casts to L.o_2 and adds nothing of its own but bit 0 of the flags.
 */
package app.ui;

import app.camera.controls.CameraScreenKt;
import app.camera2.CameraViewModel;
import app.gallery.GalleryViewModel;
import billing.BillingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of CameraScreenKt.GalleryPanel: calls it again with the same arguments and the caller's changed flags. */
public final class GalleryPanelRestart implements Function2<Object, Object, Object> {
    public final CameraViewModel cameraViewModel;
    public final GalleryViewModel galleryViewModel;
    public final BillingViewModel proFeatureViewModel;
    public final Function0<Object> onNavigateToGallery;
    public final X.o_2 modifier;
    /**
     * Flags of the call that built this block, reused on each restart.
     */
    public final int changed;

    public GalleryPanelRestart(CameraViewModel cameraViewModel, GalleryViewModel galleryViewModel,
            BillingViewModel proFeatureViewModel, Function0<Object> onNavigateToGallery, X.o_2 modifier, int changed) {
        this.cameraViewModel = cameraViewModel;
        this.galleryViewModel = galleryViewModel;
        this.proFeatureViewModel = proFeatureViewModel;
        this.onNavigateToGallery = onNavigateToGallery;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // Argument order matches GalleryPanel's parameters: view models, navigation callback and
        // modifier, then composer and flags. changedObject is never read.
        CameraScreenKt.GalleryPanel(cameraViewModel, galleryViewModel, proFeatureViewModel, onNavigateToGallery, modifier,
                (L.o_2) composer, L.p_2.Q(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
