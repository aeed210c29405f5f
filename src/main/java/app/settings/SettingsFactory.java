/*
 * Creates the shared FilmPanoSettings lazily with double-checked locking. An unsynchronized read
 * comes first, then a second read under the factory's monitor, so two callers racing on first use
 * build only one instance.
 */
package app.settings;

import android.content.Context;

import prefs.FilmPanoSettings;

/** Hands out the one FilmPanoSettings of the process, created on first use. */
public class SettingsFactory {
    public final FilmPanoSettings getInstance(Context context) {
        FilmPanoSettings settings = FilmPanoSettings.instance;
        if (settings == null) {
            synchronized (this) {
                settings = FilmPanoSettings.instance;
                if (settings == null) {
                    // Built on the application context rather than the caller's, because the
                    // instance outlives any single screen.
                    settings = new FilmPanoSettings(context.getApplicationContext());
                    FilmPanoSettings.instance = settings;
                }
            }
        }
        return settings;
    }
}
