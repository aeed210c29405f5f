/*
 * No-argument action whose kind picks which camera setting to flip on a CameraViewModel. Kinds 1,
 * 2, 4 and 5 invert a Boolean MutableStateFlow, then save the new value through the view model's
 * FilmPanoSettings preferences under their own key. Kind 3 flips isBusy in memory only. Kind 0
 * hands off focus reset work, and any other kind calls toggleZoomMode.
 */
package app.camera.controls;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.N_2;

import app.camera2.CameraViewModel;
import app.camera2.ResetFocusCoroutine;
import prefs.FilmPanoSettings;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class CameraToggleAction implements Function0<Object> {
    public final int kind;
    public final CameraViewModel viewModel;

    public CameraToggleAction(CameraViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Log.d("CameraViewModel", "Toggling autofocus");
                CameraViewModel viewModel = this.viewModel;
                // Passes a new ResetFocusCoroutine bound to this view model to B3.y_2.p, with
                // N_2.i(viewModel) as the first argument. This method does not wait for it.
                B3.y_2.p(N_2.i(viewModel), null, new ResetFocusCoroutine(viewModel, null), 3);
                break;
            }
            case 1: {
                CameraViewModel viewModel = this.viewModel;
                MutableStateFlow<Object> showLevel = viewModel.showLevel;
                // The flow is updated before the preference is written, and the saved value is
                // read back from the flow, so the stored key matches the state just set. Example:
                // true becomes false, and "show_level" is saved as false.
                showLevel.setValue(!(Boolean) showLevel.getValue());
                FilmPanoSettings settings = viewModel.preferences;
                boolean booleanValue = (Boolean) showLevel.getValue();
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putBoolean("show_level", booleanValue);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the toggle returns without blocking on storage.
                editor.apply();
                break;
            }
            case 2: {
                CameraViewModel viewModel = this.viewModel;
                MutableStateFlow<Object> showFrameGuides = viewModel.showFrameGuides;
                showFrameGuides.setValue(!(Boolean) showFrameGuides.getValue());
                FilmPanoSettings settings = viewModel.preferences;
                boolean booleanValue = (Boolean) showFrameGuides.getValue();
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putBoolean("show_frame_guides", booleanValue);
                editor.apply();
                break;
            }
            case 3: {
                MutableStateFlow<Object> isBusy = this.viewModel.isBusy;
                // Unlike the other toggles, isBusy is not written to preferences here.
                isBusy.setValue(!(Boolean) isBusy.getValue());
                break;
            }
            case 4: {
                CameraViewModel viewModel = this.viewModel;
                MutableStateFlow<Object> showBorder = viewModel.showBorder;
                showBorder.setValue(!(Boolean) showBorder.getValue());
                FilmPanoSettings settings = viewModel.preferences;
                boolean booleanValue = (Boolean) showBorder.getValue();
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putBoolean("show_border", booleanValue);
                editor.apply();
                // Toast duration 0 is Toast.LENGTH_SHORT. The message is chosen from the value
                // just saved.
                Toast.makeText(viewModel.appContext,
                        ((Boolean) showBorder.getValue()).booleanValue() ? "Photo frame enabled" : "Photo frame disabled", 0)
                        .show();
                break;
            }
            case 5: {
                CameraViewModel viewModel = this.viewModel;
                MutableStateFlow<Object> showGridlines = viewModel.showGridlines;
                showGridlines.setValue(!(Boolean) showGridlines.getValue());
                FilmPanoSettings settings = viewModel.preferences;
                boolean booleanValue = (Boolean) showGridlines.getValue();
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putBoolean("show_gridlines", booleanValue);
                editor.apply();
                break;
            }
            default:
                // Reached for any kind other than 0 to 5, including negative ones.
                this.viewModel.toggleZoomMode();
                break;
        }
        return Unit.INSTANCE;
    }
}
