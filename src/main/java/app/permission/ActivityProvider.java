/*
 * Runs the MainActivity action that its kind selects and always returns Unit, the value Kotlin
 * callers of a Function0 expect from a side-effect callback.
 */
package app.permission;

import android.app.AlertDialog;

import com.ua.poc.filmpano.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback over MainActivity whose kind picks the action: 6 back from the gallery to the camera,
 * 7 the gallery's import entry (a choice of the single or the batch import), 8 and 10 back from the imports to the
 * gallery, 9 back from the crop screen, 11 and 12 the rate prompt's confirm and dismiss, 13 the permission request,
 * 14 the camera's gallery button.
 */
public final class ActivityProvider implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public ActivityProvider(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                activity.setScreen(Screen.CAMERA);
                break;
            // The listener's which is the position of the tapped row: 0 opens the single import
            // and 1 the batch import.
            case 7:
                // The gallery's one import entry leads to both imports: one photo (through the crop screen) or several.
                new AlertDialog.Builder(activity).setTitle("Import")
                        .setItems(new String[] {"One photo", "Several photos"},
                                (dialog, which) -> activity.setScreen(which == 0 ? Screen.IMPORT : Screen.BATCH_IMPORT))
                        .show();
                break;
            case 8:
            case 10:
                activity.setScreen(Screen.GALLERY);
                break;
            // Unlike the fixed targets above, crop goes back through backToPreviousScreen rather
            // than to a named screen.
            case 9:
                activity.backToPreviousScreen();
                break;
            case 11:
                activity.answerRatingPrompt(true);
                break;
            case 12:
                activity.answerRatingPrompt(false);
                break;
            case 13:
                activity.requestPermissions();
                break;
            // Kind 14 has no case of its own and ends here, as does any other unlisted kind, so
            // all of them open the gallery.
            default:
                activity.setScreen(Screen.GALLERY);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
