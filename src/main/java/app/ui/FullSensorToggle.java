/*
 * The preference is written with apply, which returns before the disk write, while state and
 * overlaySetting update at once. Both readers therefore see the new value before it is persisted.
 */
package app.ui;

import android.content.SharedPreferences;

import app.camera2.CameraViewModel;
import prefs.FilmPanoSettings;
import kotlin.jvm.functions.Function1;

/**
 * Switch callback of the "Full Sensor" settings row: stores the new boolean under "use_full_sensor_ratio", mirrors
 * it into state and hands it to the camera view model, whose preview reads it from overlaySetting.
 */
public final class FullSensorToggle implements Function1<Object, Object> {
    public final FilmPanoSettings prefs;
    public final CameraViewModel cameraViewModel;
    public final L.V_2 state;

    public FullSensorToggle(FilmPanoSettings prefs, CameraViewModel cameraViewModel, L.V_2 state) {
        this.prefs = prefs;
        this.cameraViewModel = cameraViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Boolean argument fails this cast, and a null one fails when putBoolean unboxes it,
        // before any state changes.
        Boolean value = (Boolean) o;
        SharedPreferences.Editor editor = prefs.prefs.edit();
        editor.putBoolean("use_full_sensor_ratio", value);
        editor.apply();
        state.setValue(value);
        cameraViewModel.overlaySetting.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
