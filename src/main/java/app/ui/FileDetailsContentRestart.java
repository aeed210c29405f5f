package app.ui;

import app.gallery.GalleryImage;

/** Restart block of PreviewScreenKt.FileDetailsContent: recomposes it with the same arguments. */
public final class FileDetailsContentRestart implements r3.e_2 {
    public final GalleryImage image;
    public final r3.a_2 onBackPressed;
    public final r3.a_2 onConsistencyCheckClick;
    public final r3.a_2 onChangeThemeClick;
    public final r3.a_2 onKeepClick;
    public final r3.a_2 onDeleteClick;
    public final int changed;

    public FileDetailsContentRestart(GalleryImage image, r3.a_2 onBackPressed, r3.a_2 onConsistencyCheckClick,
            r3.a_2 onChangeThemeClick, r3.a_2 onKeepClick, r3.a_2 onDeleteClick, int changed) {
        this.image = image;
        this.onBackPressed = onBackPressed;
        this.onConsistencyCheckClick = onConsistencyCheckClick;
        this.onChangeThemeClick = onChangeThemeClick;
        this.onKeepClick = onKeepClick;
        this.onDeleteClick = onDeleteClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedObject) {
        PreviewScreenKt.FileDetailsContent(image, onBackPressed, onConsistencyCheckClick, onChangeThemeClick, onKeepClick,
                onDeleteClick, (L.o_2) composer, L.p_2.Q(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
