/*
 * Packs five different composable calls into one two-argument function object, and the kind given
 * at construction picks which one runs. Each call casts target and extra to the types its branch
 * expects and casts the first argument to the composer. It then forwards target, action and extra
 * to one screen or item function, along with flags computed from a fixed constant. The second
 * argument is only checked, not used for those flags. Every branch returns Unit, so the object is
 * used only for its effect.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    /**
     * Kinds 0 to 3 each pick a fixed branch in invoke. Any other value falls through to the
     * focus-toggle branch.
     */
    public final int kind;
    /**
     * Typed only as Object because its real type depends on kind. A mismatch shows up as a
     * ClassCastException when invoke runs, not when the object is built.
     */
    public final java.lang.Object target;
    public final Function0<Object> action;
    /**
     * Holds a modifier for kinds 0, 2 and the default branch, a Function2 for kind 1 and a
     * Function0 for kind 3. The cast in each branch relies on that pairing.
     */
    public final java.lang.Object extra;

    public ContentLambda3(java.lang.Object target, Function0<Object> action, java.lang.Object extra, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.kind) {
            case 0:
                app.crop.ImageItem imageItem = (app.crop.ImageItem) this.target;
                X.o_2 modifier = (X.o_2) this.extra;
                app.camera.Composer composer = (app.camera.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                // Only this branch passes 385 to updateChangedFlags. Every other branch passes 1.
                int flags = runtime.RuntimeKt.updateChangedFlags(385);
                app.ui.ImportScreensKt.ImagePreview(imageItem, this.action, modifier, composer, flags);
                break;
            case 1:
                app.crop.CropViewModel2 cropViewModel2 = (app.crop.CropViewModel2) this.target;
                Function2<Object, Object, Object> function2 = (Function2<Object, Object, Object>) this.extra;
                app.camera.Composer composer2 = (app.camera.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int flags2 = runtime.RuntimeKt.updateChangedFlags(1);
                app.ui.CropScreenKt.CropScreen(cropViewModel2, this.action, function2, composer2, flags2);
                break;
            case 2:
                app.gallery.GalleryImage galleryImage = (app.gallery.GalleryImage) this.target;
                X.o_2 modifier2 = (X.o_2) this.extra;
                app.camera.Composer composer3 = (app.camera.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int flags3 = runtime.RuntimeKt.updateChangedFlags(1);
                app.ui.PreviewScreenKt.GalleryImageItem(galleryImage, this.action, modifier2, composer3, flags3);
                break;
            case 3:
                app.gallery.GalleryViewModel galleryViewModel = (app.gallery.GalleryViewModel) this.target;
                Function0<Object> function0 = (Function0<Object>) this.extra;
                app.camera.Composer composer4 = (app.camera.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int flags4 = runtime.RuntimeKt.updateChangedFlags(1);
                app.ui.PreviewScreenKt.PreviewScreen(galleryViewModel, this.action, function0, composer4, flags4);
                break;
            // default catches every kind outside 0 to 3. An out-of-range kind therefore casts
            // target to FocusState instead of failing early.
            default:
                app.camera2.FocusState focusState = (app.camera2.FocusState) this.target;
                X.o_2 modifier3 = (X.o_2) this.extra;
                app.camera.Composer composer5 = (app.camera.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int flags5 = runtime.RuntimeKt.updateChangedFlags(1);
                app.camera.controls.FocusToggleKt.FocusToggle(focusState, this.action, modifier3, composer5, flags5);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
