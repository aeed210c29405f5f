/*
 * A SettingsFactory subclass that only records an int kind, fixed when it is constructed.
 */
package shared;

import app.settings.SettingsFactory;

/** Companion of FilmPanoSettings (FilmPanoSettings.lock). */
public final class SharedCompanion extends SettingsFactory {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}
