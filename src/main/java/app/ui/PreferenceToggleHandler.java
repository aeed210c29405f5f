/*
 * Writes one boolean setting to SharedPreferences and copies the same value into a state holder,
 * with kind choosing the key: 0 writes save_unfiltered_original, 1 writes
 * use_volume_buttons_capture, and any other kind writes play_shutter_sound. Each branch edits,
 * applies, then calls setValue on state with the incoming Boolean, so the stored preference and
 * the holder always receive the same value.
 */
package app.ui;

import android.content.SharedPreferences;

import prefs.FilmPanoSettings;
import kotlin.jvm.functions.Function1;

public final class PreferenceToggleHandler implements Function1<Object, Object> {
    public final int kind;
    public final FilmPanoSettings prefs;
    public final L.V_2 state;

    public PreferenceToggleHandler(FilmPanoSettings prefs, L.V_2 state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        L.V_2 state = this.state;
        FilmPanoSettings prefs = this.prefs;
        // The argument must be a Boolean, or the cast throws ClassCastException. A null passes the
        // cast but throws NullPointerException when unboxed below, before any preference is
        // written.
        Boolean value = (Boolean) o;
        switch (kind) {
            case 0:
                {
                    boolean booleanValue = value;
                    SharedPreferences.Editor editor = prefs.prefs.edit();
                    editor.putBoolean("save_unfiltered_original", booleanValue);
                    // apply queues the disk write asynchronously, so setValue runs without waiting
                    // for it to finish.
                    editor.apply();
                    E0.m_2 unused = SettingsDialogKt.dialogTheme;
                    state.setValue(value);
                    return unit;
                }
            case 1:
                {
                    boolean booleanValue = value;
                    SharedPreferences.Editor editor = prefs.prefs.edit();
                    editor.putBoolean("use_volume_buttons_capture", booleanValue);
                    editor.apply();
                    E0.m_2 unused = SettingsDialogKt.dialogTheme;
                    state.setValue(value);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = value;
                    SharedPreferences.Editor editor = prefs.prefs.edit();
                    editor.putBoolean("play_shutter_sound", booleanValue);
                    editor.apply();
                    state.setValue(value);
                    return unit;
                }
        }
    }
}
