package app.permission

import com.ua.poc.filmpano.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes false on the activity's permissionsGrantedFlow and suspends until the flow accepts it.
 */
suspend fun CoroutineScope.emitFalse(activity: MainActivity) {
    activity.permissionsGrantedFlow.emit(false)
}
