package app.permission

import com.ua.poc.filmpano.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes true on the activity's permissionsGrantedFlow and suspends until the flow accepts it.
 */
suspend fun CoroutineScope.emitTrue(activity: MainActivity) {
    activity.permissionsGrantedFlow.emit(true)
}
