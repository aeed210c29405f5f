/*
 * Suspends for one second, then calls onDone unless cancelled first.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun DelayedInvoke(onDone: () -> Unit){
    delay(1000L)
    onDone()
}
