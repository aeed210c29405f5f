/*
 * Launches the real activity under Robolectric and fetches the location for a photo. On the free
 * tier the fetch stays null, even with the setting on, every location permission granted and a GPS
 * fix present. Once both the stored pro flag and the billing manager's pro state are set, the same
 * fetch returns that fix.
 */
package app.camera2

import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ua.poc.filmpano.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.PermissionList
import prefs.FilmPanoSettings

/** Location metadata is a pro feature: with the setting on and the permissions granted, free gets no location. */
@RunWith(RobolectricTestRunner::class)
class LocationGateTest {
    // The settings object outlives each test's application: what a test turns on must not reach the next test.
    @After
    fun clearSettings() {
        FilmPanoSettings.lock.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    @Test
    fun locationOnlyWhenATestSetsPaid() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Every permission in PermissionList.locationPermissions is granted, so only the tier can
        // block the fetch.
        shadowOf(application).grantPermissions(*PermissionList.locationPermissions)
        FilmPanoSettings.lock.getInstance(application).prefs.edit().putBoolean("save_location_metadata", true).commit()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.1; longitude = 11.6 }
        // simulateLocation gives the GPS provider a fix for the fetch to find.
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val fetch = FetchLastLocation(activity, activity.getCaptureViewModel())
            assertNull(runBlocking { fetch() })

            // Both the stored pro flag and the billing manager's state flow are set. Idling the
            // main looper then runs whatever the flow change posted there before the second fetch.
            application.getSharedPreferences("ProPreferences", 0).edit().putBoolean("pro_purchased", true).commit()
            activity.getPurchaseViewModel().billingManager.proStateFlow.value = true
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // A delta of 0.0 demands the latitude exactly as simulated.
            assertEquals(48.1, runBlocking { fetch() }!!.latitude, 0.0)
        }
    }
}
