/*
 * Composable lambda that draws one SettingsDialogKt.SettingsItem from captured values. The
 * incoming changed argument is read and discarded, and a fixed flag value of 1 is passed instead.
 * The constructor's changed parameter is not stored.
 */
package app.ui;

import kotlin.Unit;
import app.camera.ComposeRuntime;
import app.camera.Composer;
import kotlin.jvm.functions.Function1;
import app.functions.Function2;

public final class SettingItemPreviewContent implements Function2 {
    public final String title;
    public final String description;
    public final boolean checked;
    public final Function1<Object, Object> onCheckedChange;
    public final boolean isProFeature;
    public final boolean isProUnlocked;

    public SettingItemPreviewContent(String title, String description, boolean checked, Function1<Object, Object> booleanCallback, boolean isProFeature, boolean isProUnlocked, int changed) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = booleanCallback;
        this.isProFeature = isProFeature;
        this.isProUnlocked = isProUnlocked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Since the flags are always updateChangedFlags(1), this item gets no skip information
        // from its caller.
        SettingsDialogKt.SettingsItem(this.title, this.description, this.checked, this.onCheckedChange, this.isProFeature, this.isProUnlocked, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
