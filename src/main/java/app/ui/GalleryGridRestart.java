/*
 * Keeps one GalleryGrid call's five arguments and change flags. invoke redraws the grid with them,
 * passing the same gridState object and the same list instance.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PreviewScreenKt.GalleryGrid: recomposes it with the same arguments. */
public final class GalleryGridRestart implements Function2<Object, Object, Object> {
    /**
     * Kept as a raw List and handed over unchanged.
     */
    public final List images;
    public final Function1<Object, Object> onImageClick;
    public final Function0<Object> onBackPressed;
    public final Function0<Object> onImportClick;
    public final x.x_2 gridState;
    public final int changed;

    public GalleryGridRestart(List images, Function1<Object, Object> onImageClick, Function0<Object> onBackPressed, Function0<Object> onImportClick,
            x.x_2 gridState, int changed) {
        this.images = images;
        this.onImageClick = onImageClick;
        this.onBackPressed = onBackPressed;
        this.onImportClick = onImportClick;
        this.gridState = gridState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // Only the composer argument is used, cast to L.o_2. changedObject is dropped in favour of
        // the stored flags, which get bit 0 set and pass through L.p_2.Q.
        PreviewScreenKt.GalleryGrid(images, onImageClick, onBackPressed, onImportClick, gridState, (L.o_2) composer,
                L.p_2.Q(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
