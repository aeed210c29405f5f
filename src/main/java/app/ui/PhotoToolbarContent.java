/*
 * Supplies the bodies for toolbar titles, navigation and action icons, and dialog text. Each
 * shared instance fixes a variant number, and invoke switches on that number to emit one text
 * label, one icon or nothing. The nineteen static constants are the only instances created here,
 * numbered 0 to 18. The constructor is public, though, and any number outside 0 to 17 falls to the
 * default branch, which draws the down arrow. Icons with no ready-made accessor are built as
 * vector paths on first use and stored in static fields of the icon holder classes, so later draws
 * reuse them.
 */
package app.ui;

import checkicons.CheckIcons;
import dialogicons.DialogIcons;
import editicons.EditIcons;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorFactory;
import graphics.Colors;
import graphics.SolidColor;
import kotlin.Unit;
import modifier.Modifier;
import navicons.NavigationIcons;
import path.PathBuilder;
import app.camera.Composer;
import shareicons.ShareIcons;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import widgets.IconComponent;
import widgets.TextComponent;

import java.util.ArrayList;

/**
 * Composable slot contents (titles and icons); the instance's {@link #variant}
 * selects which one is emitted.
 */
public final class PhotoToolbarContent implements Function2 {
    /**
     * Each constant's number must match its case in invoke: 0 to 17 have their own cases and 18 is
     * handled by default, so renumbering one constant without its case changes what that slot
     * draws.
     */
    public static final PhotoToolbarContent BATCH_IMPORT_TITLE = new PhotoToolbarContent(0);
    public static final PhotoToolbarContent BATCH_IMPORT_BACK = new PhotoToolbarContent(1);
    public static final PhotoToolbarContent PROCESS_ALL_ICON = new PhotoToolbarContent(2);
    public static final PhotoToolbarContent REMOVE_ICON = new PhotoToolbarContent(3);
    public static final PhotoToolbarContent CROP_IMAGE_TITLE = new PhotoToolbarContent(4);
    public static final PhotoToolbarContent CROP_IMAGE_BACK = new PhotoToolbarContent(5);
    public static final PhotoToolbarContent PHOTO_ALBUM_TITLE = new PhotoToolbarContent(6);
    public static final PhotoToolbarContent DELETE_IMAGE_TITLE = new PhotoToolbarContent(7);
    public static final PhotoToolbarContent DELETE_IMAGE_MESSAGE = new PhotoToolbarContent(8);
    public static final PhotoToolbarContent DIALOG_BACK = new PhotoToolbarContent(9);
    /**
     * Variant 10 emits no content on either path through its case, so this constant fills a slot
     * with nothing.
     */
    public static final PhotoToolbarContent EMPTY = new PhotoToolbarContent(10);
    public static final PhotoToolbarContent CLOSE_ICON = new PhotoToolbarContent(11);
    public static final PhotoToolbarContent SHARE_ICON = new PhotoToolbarContent(12);
    public static final PhotoToolbarContent DELETE_ICON = new PhotoToolbarContent(13);
    public static final PhotoToolbarContent IMPORT_PHOTO_TITLE = new PhotoToolbarContent(14);
    public static final PhotoToolbarContent IMPORT_PHOTO_BACK = new PhotoToolbarContent(15);
    public static final PhotoToolbarContent SAVE_ICON = new PhotoToolbarContent(16);
    public static final PhotoToolbarContent INCREASE_EV_ICON = new PhotoToolbarContent(17);
    /**
     * Number 18 has no case label of its own; the default branch draws it.
     */
    public static final PhotoToolbarContent DECREASE_EV_ICON = new PhotoToolbarContent(18);
    /**
     * Read only at the start of invoke, and final, so each shared constant emits the same content
     * on every call.
     */
    public final int variant;

    /**
     * The number is stored without a range check; an unknown value is not rejected but drawn as
     * the down arrow.
     */
    public PhotoToolbarContent(int variant) {
        this.variant = variant;
    }

    /**
     * Takes the composer and the changed flags boxed as a number. A composer of another type fails
     * the cast, and a null or non-numeric flags value fails on unboxing, before anything is
     * emitted. Returns Unit.INSTANCE on every path.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Shared result for every branch; no branch yields any other value.
        Unit unit = Unit.INSTANCE;
        // Every branch skips its content when nothing changed and the composer can skip.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Both tests must hold to skip: the low two bits of the flags equal 2, and the
                    // composer reports skipping. Flags 2 give 2 & 3 = 2, so a skipping composer
                    // jumps to the group end. Flags 3 give 3 and flags 0 give 0, so the label is
                    // emitted even while the composer is skipping.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The text variants differ only in the string. Every other argument keeps
                        // the same nulls, zeros and false, and the same trailing pair 6 and
                        // 131070, so a style change has to be made in each text case.
                        TextComponent.text("Batch Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 1, 5 and 15 make this identical call, so a change to the back
                        // icon belongs in all three.
                        IconComponent.icon(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // CheckIcons.check is a static field, so once any draw has filled it,
                        // every later draw of this variant skips the path code.
                        ImageVector icon = CheckIcons.check;
                        // Build the icon once and cache it.
                        if (icon == null) {
                            // All four size arguments are 24, and every coordinate in the path
                            // below lies between 0 and 24.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(Colors.black);
                            // An initial capacity of 32 is more than the seven nodes added, so the
                            // list never grows.
                            ArrayList nodes = new ArrayList<>(32);
                            // Traces the check mark. It goes from (9, 16.17) to (4.83, 12). A step
                            // of (-1.42, 1.41) reaches (3.41, 13.41). It then runs to (9, 19) and
                            // (21, 7). A step of (-1.41, -1.41) reaches (19.59, 5.59), and close
                            // returns to (9, 16.17).
                            nodes.add(new MoveTo(9.0F, 16.17F));
                            nodes.add(new LineTo(4.83F, 12.0F));
                            nodes.add(new RelativeLineTo(-1.42F, 1.41F));
                            nodes.add(new LineTo(9.0F, 19.0F));
                            nodes.add(new LineTo(21.0F, 7.0F));
                            nodes.add(new RelativeLineTo(-1.41F, -1.41F));
                            nodes.add(PathNode.close);
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            // Built only when the cache was empty. The result is stored next,
                            // which makes this a one-time cost per process.
                            icon = builder.build();
                            CheckIcons.check = icon;
                        }
                        // The tint is the literal ARGB value passed to ColorFactory.fromArgb, the
                        // same value variant 16 uses for the save icon.
                        IconComponent.icon(icon, "Process All", null, ColorFactory.fromArgb(4294944000L), composer,
                                3120, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The close vector lives in a static field on NavigationIcons. Anything
                        // else that reads NavigationIcons.close gets the path built here once it
                        // is set.
                        ImageVector icon = NavigationIcons.close;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(Colors.black);
                            PathBuilder path = new PathBuilder(3);
                            path.moveTo(19.0F, 6.41F);
                            path.lineTo(17.59F, 5.0F);
                            path.lineTo(12.0F, 10.59F);
                            path.lineTo(6.41F, 5.0F);
                            path.lineTo(5.0F, 6.41F);
                            path.lineTo(10.59F, 12.0F);
                            path.lineTo(5.0F, 17.59F);
                            path.lineTo(6.41F, 19.0F);
                            path.lineTo(12.0F, 13.41F);
                            path.lineTo(17.59F, 19.0F);
                            path.lineTo(19.0F, 17.59F);
                            path.lineTo(13.41F, 12.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            NavigationIcons.close = icon;
                        }
                        long tint = Colors.white;
                        // The only icon call here that passes a modifier instead of null. It pairs
                        // that modifier with a white tint and a trailing pair of 3504 and 0,
                        // unlike the 3120 and 4 used by the other tinted icons.
                        IconComponent.icon(icon, "Remove",
                                androidx.compose.foundation.layout.c_2.l(Modifier.DEFAULT, 16), tint, composer, 3504,
                                0);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Crop Image", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconComponent.icon(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Photo Album", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Delete Image", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The one multi-word sentence among the labels, still a fixed literal with
                        // the same arguments as the titles.
                        TextComponent.text("Are you sure you want to delete this image?", null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the dismiss icon, not the navigation back icon, with "Back" as its
                        // description. Variant 11 draws the same icon described as "Close" and
                        // tinted white.
                        IconComponent.icon(DialogIcons.dismiss(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    // There is no else branch, so this variant emits nothing whether or not it
                    // skips.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconComponent.icon(DialogIcons.dismiss(), "Close", null, Colors.white, composer, 3120, 4);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // ShareIcons.share is filled the first time this variant draws, and the
                        // path below runs only then.
                        ImageVector icon = ShareIcons.share;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(Colors.black);
                            PathBuilder path = new PathBuilder(3);
                            // The outline starts at (18, 16.08). The first relative curve ends at
                            // (16.04, 16.85), and a straight run to (8.91, 12.7) follows.
                            path.moveTo(18.0F, 16.08F);
                            path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                            path.lineTo(8.91F, 12.7F);
                            path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                            // A reflective curve mirrors the previous curve's second control
                            // point, so it needs only its own second control point and end. This
                            // one ends at (8.91, 11.3), and the relative line after it reaches
                            // (15.96, 7.19).
                            path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                            path.lineToRelative(7.05F, -4.11F);
                            path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                            // Summing relative ends checks the path. The curve above ends at (18,
                            // 8), then these reach (21, 5), (18, 2) and (15, 5), circling the
                            // point (18, 5) at a distance of 3.
                            path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                            path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                            path.lineTo(8.04F, 9.81F);
                            // The one absolute curve in this path. Its end at (6, 9) starts a loop
                            // through (3, 12) and (6, 15) around (6, 12).
                            path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                            path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                            path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                            // From (8.04, 14.19), where the curve above ends, this line reaches
                            // (15.16, 18.35), and the next curve ends at (15.08, 19).
                            path.lineToRelative(7.12F, 4.16F);
                            path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            // The last loop uses 2.92 instead of 3 and lands exactly on the start.
                            // It goes to (18, 21.92), then (20.92, 19), and finally back to (18,
                            // 16.08), so close adds no visible segment.
                            path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                            path.curveToRelative(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                            path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ShareIcons.share = icon;
                        }
                        IconComponent.icon(icon, "Share", null, Colors.white, composer, 3120, 4);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // EditIcons.delete caches this vector the same way the check and share
                        // icons are cached.
                        ImageVector icon = EditIcons.delete;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(Colors.black);
                            PathBuilder path = new PathBuilder(3);
                            // nodes refers to path.nodes itself, so the VerticalTo nodes added
                            // directly end up in the list that addPath receives.
                            ArrayList nodes = path.nodes;
                            // First subpath: from (6, 19) a curve reaches (8, 21), a run of 8
                            // reaches (16, 21), and a curve reaches (18, 19). The VerticalTo then
                            // moves to y 7, horizontalLineTo goes to x 6, and a relative 12
                            // returns to (6, 19).
                            path.moveTo(6.0F, 19.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            nodes.add(new VerticalTo(7.0F));
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            // Second subpath: from (19, 4), a step of -3.5 reaches (15.5, 4), then
                            // (14.5, 3), a step of -5 reaches (9.5, 3), then (8.5, 4) and x 5. A
                            // step of 2 reaches (5, 6), a step of 14 reaches (19, 6), and the
                            // VerticalTo returns to y 4.
                            path.moveTo(19.0F, 4.0F);
                            path.horizontalLineToRelative(-3.5F);
                            path.lineToRelative(-1.0F, -1.0F);
                            path.horizontalLineToRelative(-5.0F);
                            path.lineToRelative(-1.0F, 1.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(14.0F);
                            nodes.add(new VerticalTo(4.0F));
                            path.close();
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            icon = builder.build();
                            EditIcons.delete = icon;
                        }
                        IconComponent.icon(icon, "Delete", null, Colors.white, composer, 3120, 4);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Import Photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 131070);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconComponent.icon(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // EditIcons.save() supplies the vector directly, so nothing is built or
                        // cached in this case.
                        IconComponent.icon(EditIcons.save(), "Save", null, ColorFactory.fromArgb(4294944000L),
                                composer, 3120, 4);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // ShareIcons.arrowUp is filled on the first draw of this variant.
                        ImageVector icon = ShareIcons.arrowUp;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowUp", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(Colors.black);
                            ArrayList nodes = new ArrayList<>(32);
                            // Traces the up chevron. It goes from (7.41, 15.41) to (12, 10.83). A
                            // step of (4.59, 4.58) reaches (16.59, 15.41), then (18, 14). Steps of
                            // (-6, -6) and (-6, 6) reach (12, 8) and (6, 14), and close returns to
                            // the start.
                            nodes.add(new MoveTo(7.41F, 15.41F));
                            nodes.add(new LineTo(12.0F, 10.83F));
                            nodes.add(new RelativeLineTo(4.59F, 4.58F));
                            nodes.add(new LineTo(18.0F, 14.0F));
                            nodes.add(new RelativeLineTo(-6.0F, -6.0F));
                            nodes.add(new RelativeLineTo(-6.0F, 6.0F));
                            nodes.add(PathNode.close);
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            icon = builder.build();
                            ShareIcons.arrowUp = icon;
                        }
                        IconComponent.icon(icon, "Increase EV", null, Colors.white, composer, 3120, 4);
                    }
                    return unit;
                }
            // Reached by variant 18 and by any other number not matched above, including negative
            // values.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // DialogIcons.arrowDown caches the down chevron, mirroring the up arrow of
                        // variant 17.
                        ImageVector icon = DialogIcons.arrowDown;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(Colors.black);
                            ArrayList nodes = new ArrayList<>(32);
                            // Mirror of the up chevron. It goes from (7.41, 8.59) to (12, 13.17),
                            // then (16.59, 8.59) and (18, 10). Steps reach (12, 16) and (6, 10),
                            // and the extra step of (1.41, -1.41) lands back on (7.41, 8.59)
                            // before close.
                            nodes.add(new MoveTo(7.41F, 8.59F));
                            nodes.add(new LineTo(12.0F, 13.17F));
                            nodes.add(new RelativeLineTo(4.59F, -4.58F));
                            nodes.add(new LineTo(18.0F, 10.0F));
                            nodes.add(new RelativeLineTo(-6.0F, 6.0F));
                            nodes.add(new RelativeLineTo(-6.0F, -6.0F));
                            nodes.add(new RelativeLineTo(1.41F, -1.41F));
                            nodes.add(PathNode.close);
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            icon = builder.build();
                            DialogIcons.arrowDown = icon;
                        }
                        // Same tint and trailing arguments as the up arrow, so the two exposure
                        // controls match apart from direction and description.
                        IconComponent.icon(icon, "Decrease EV", null, Colors.white, composer, 3120, 4);
                    }
                    return unit;
                }
        }
    }
}
