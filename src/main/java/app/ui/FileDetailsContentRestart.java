/*
 * Holds the arguments of one FileDetailsContent call and that call's change flags, so that
 * invoking it with a composer redraws the function with identical inputs.
 */
package app.ui;

import app.gallery.GalleryImage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PreviewScreenKt.FileDetailsContent: recomposes it with the same arguments. */
public final class FileDetailsContentRestart implements Function2<Object, Object, Object> {
    public final GalleryImage image;
    public final Function0<Object> onBackPressed;
    public final Function0<Object> onConsistencyCheckClick;
    public final Function0<Object> onChangeThemeClick;
    public final Function0<Object> onKeepClick;
    public final Function0<Object> onDeleteClick;
    /**
     * Flags of the original call, fixed for the block's lifetime; every restart reuses them.
     */
    public final int changed;

    public FileDetailsContentRestart(GalleryImage image, Function0<Object> onBackPressed, Function0<Object> onConsistencyCheckClick,
            Function0<Object> onChangeThemeClick, Function0<Object> onKeepClick, Function0<Object> onDeleteClick, int changed) {
        this.image = image;
        this.onBackPressed = onBackPressed;
        this.onConsistencyCheckClick = onConsistencyCheckClick;
        this.onChangeThemeClick = onChangeThemeClick;
        this.onKeepClick = onKeepClick;
        this.onDeleteClick = onDeleteClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // The composer argument is cast to L.o_2. The second argument is ignored, and the stored
        // flags go out with bit 0 set, through L.p_2.Q.
        PreviewScreenKt.FileDetailsContent(image, onBackPressed, onConsistencyCheckClick, onChangeThemeClick, onKeepClick,
                onDeleteClick, (L.o_2) composer, L.p_2.Q(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
