/*
 * Restart lambda that calls SettingsDialogKt.SettingsDialog again with the captured arguments and
 * the composer passed in. Both kind branches make the same call. The second invoke argument is
 * ignored.
 */
package app.ui;

import kotlin.Unit;
import app.camera.ComposeRuntime;
import app.camera.Composer;
import app.camera2.CameraViewModel;
import app.functions.Function0;
import app.functions.Function2;
import billing.BillingViewModel;

public final class SettingItemContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Passed through unchanged to SettingsDialog as its click callback.
     */
    public final kotlin.jvm.functions.Function0<Object> onClick;
    public final BillingViewModel item;
    public final CameraViewModel state;
    public final int changed;

    public SettingItemContent(boolean enabled, kotlin.jvm.functions.Function0<Object> onClick, BillingViewModel billingViewModel, CameraViewModel cameraViewModel, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.item = billingViewModel;
        this.state = cameraViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The captured changed mask has its low bit set, then goes through
                // updateChangedFlags before being passed on.
                SettingsDialogKt.SettingsDialog(this.enabled, this.onClick, this.item, this.state, (Composer) composerArg, ComposeRuntime.updateChangedFlags(this.changed | 1));
                break;
            default:
                SettingsDialogKt.SettingsDialog(this.enabled, this.onClick, this.item, this.state, (Composer) composerArg, ComposeRuntime.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
