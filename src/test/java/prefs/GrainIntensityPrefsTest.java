/*
 * Checks that GrainIntensityPrefs reads 100 for a preset that was never set, clamps written values
 * to the 0 to 100 range, and keeps a separate stored value for each preset id that a new instance
 * reads back. The delta of 0 demands exact float equality.
 */
package prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrainIntensityPrefsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void unsetPresetReadsFullIntensity() {
        assertEquals(100.0f, new GrainIntensityPrefs(context).getIntensity("portra_400"), 0.0f);
    }

    @Test
    public void intensityIsClampedAndPersistedPerPreset() {
        GrainIntensityPrefs prefs = new GrainIntensityPrefs(context);
        // 150 must clamp to 100 and -5 to 0, while 42.5 inside the range stays unchanged.
        prefs.setIntensity("portra_400", 150.0f);
        prefs.setIntensity("tmax_400", -5.0f);
        prefs.setIntensity("vibe1", 42.5f);

        // A second instance on the same context shows the values come from storage and not from
        // the first object's memory.
        GrainIntensityPrefs reopened = new GrainIntensityPrefs(context);
        assertEquals(100.0f, reopened.getIntensity("portra_400"), 0.0f);
        assertEquals(0.0f, reopened.getIntensity("tmax_400"), 0.0f);
        assertEquals(42.5f, reopened.getIntensity("vibe1"), 0.0f);
    }
}
