package permissions

import android.Manifest

/** Permissions the app checks together. */
object PermissionList {
    /** Both are needed before a photo gets the last known location. */
    @JvmField
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
