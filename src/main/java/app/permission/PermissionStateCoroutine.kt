/*
 * Checks every required permission and logs the combined result and each permission's own state.
 * It then emits the combined value on the activity's flow and suspends until the flow accepts it.
 */
package app.permission

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.ua.poc.filmpano.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Helper method to update the permission state
 */
suspend fun CoroutineScope.updatePermissionState(activity: MainActivity) {
    // all returns true for an empty permission list and stops at the first permission that is not
    // granted.
    val allGranted = MainActivity.requiredPermissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    Log.d("MainActivity", "Updating permission state to: $allGranted")

    // Debug which permissions are granted
    MainActivity.requiredPermissions.forEach { permission ->
        val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        Log.d("MainActivity", "$permission: $granted")
    }

    activity.permissionsGrantedFlow.emit(allGranted)
}
