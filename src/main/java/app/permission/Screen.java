/*
 * Five distinct Screen instances made when the class loads, which the content code compares with
 * getScreen() to pick a screen.
 */
package app.permission;

public final class Screen extends BaseScreen {
    public static final Screen BATCH_IMPORT = new Screen();
    public static final Screen CAMERA = new Screen();
    public static final Screen CROP = new Screen();
    public static final Screen GALLERY = new Screen();
    public static final Screen IMPORT = new Screen();
}
