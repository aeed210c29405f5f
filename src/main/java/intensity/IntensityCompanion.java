/*
 * Lazily builds the process-wide GrainIntensityPrefs with double-checked locking. An unlocked read
 * of the shared static comes first, then a second read under this companion's monitor, so two
 * threads racing on first use create a single instance.
 */
package intensity;

import android.content.Context;

import prefs.GrainIntensityPrefs;

/** Companion of GrainIntensityPrefs: hands out the one instance of the process, created on first use. */
public final class IntensityCompanion {
    public final GrainIntensityPrefs getInstance(Context context) {
        GrainIntensityPrefs prefs = GrainIntensityPrefs.instance;
        if (prefs == null) {
            synchronized (this) {
                prefs = GrainIntensityPrefs.instance;
                if (prefs == null) {
                    // Built from the application context, so the long-lived instance holds no
                    // activity.
                    prefs = new GrainIntensityPrefs(context.getApplicationContext());
                    GrainIntensityPrefs.instance = prefs;
                }
            }
        }
        return prefs;
    }
}
