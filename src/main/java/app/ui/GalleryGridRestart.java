package app.ui;

import java.util.List;

/** Restart block of PreviewScreenKt.GalleryGrid: recomposes it with the same arguments. */
public final class GalleryGridRestart implements r3.e_2 {
    public final List images;
    public final r3.c_2 onImageClick;
    public final r3.a_2 onBackPressed;
    public final r3.a_2 onImportClick;
    public final x.x_2 gridState;
    public final int changed;

    public GalleryGridRestart(List images, r3.c_2 onImageClick, r3.a_2 onBackPressed, r3.a_2 onImportClick,
            x.x_2 gridState, int changed) {
        this.images = images;
        this.onImageClick = onImageClick;
        this.onBackPressed = onBackPressed;
        this.onImportClick = onImportClick;
        this.gridState = gridState;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedObject) {
        PreviewScreenKt.GalleryGrid(images, onImageClick, onBackPressed, onImportClick, gridState, (L.o_2) composer,
                L.p_2.Q(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
