package app.camera.controls

import androidx.compose.runtime.MutableState
import app.ui.StateSetter
import n0.z_2
import s.d

/**
 * Returns whatever d returns for a StateSetter wrapping state with 9.
 */
suspend fun app.camera.controls.SensorCollector(state: MutableState<Any?>) =
    d(StateSetter(state, 9))
