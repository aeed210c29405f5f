/*
 * Three fixed composable slot values built once when the class loads, each wrapping a
 * PhotoToolbarContent composable under its own integer key.
 */
package app.ui;

/** The gallery's fixed slot contents: the grid's top bar title and the delete dialog's title and text. */
public final class ComposableSingletons$PreviewScreenKt {
    public static final T.a_2 topBarTitle = new T.a_2(-1380592316, false, PhotoToolbarContent.PHOTO_ALBUM_TITLE);
    public static final T.a_2 dialogTitle = new T.a_2(1592350741, false, PhotoToolbarContent.DELETE_IMAGE_TITLE);
    public static final T.a_2 dialogText = new T.a_2(-1095612202, false, PhotoToolbarContent.DELETE_IMAGE_MESSAGE);

    private ComposableSingletons$PreviewScreenKt() {}
}
