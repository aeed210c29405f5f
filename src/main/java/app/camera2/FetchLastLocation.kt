/*
 * Returns the device's last known location, or null unless the location-metadata preference is on,
 * every listed location permission is granted and the tier is paid. If all of those pass, it
 * returns the cached fix of the first enabled provider that has one.
 */
package app.camera2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import billing.TierState
import permissions.PermissionList
import prefs.FilmPanoSettings

class FetchLastLocation(
    private val context: Context,
    private val viewModel: CameraViewModel
) {

    suspend operator fun invoke(): Location? {
        val preferences: SharedPreferences = FilmPanoSettings.lock.getInstance(context).prefs
        if (!preferences.getBoolean("save_location_metadata", false)) {
            return null
        }

        for (permission in PermissionList.locationPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
        }

        if (viewModel.proFeatureViewModel.tierState.value != TierState.paid) {
            return null
        }

        return try {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = locationManager.getProviders(true)
            // Each provider is queried twice: first to find one with a cached fix, then to return
            // that fix. The result is null when no enabled provider has one.
            val preferredProvider = providers.firstOrNull {
                locationManager.getLastKnownLocation(it) != null
            }
            preferredProvider?.let { locationManager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            Log.e("CameraViewModel", "Failed to get location", e)
            null
        }
    }
}
