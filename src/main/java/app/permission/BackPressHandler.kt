/*
 * Registers a back callback for the screen shown at composition and returns a disposal that
 * removes it, so each run of the effect owns exactly one callback.
 */
package app.permission

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import app.gallery.SuccessState
import com.ua.poc.filmpano.MainActivity

/**
 * The back-press effect of MainContent (kind 1): while composed it takes system back for the screen shown.
 * The gallery leaves its fullscreen image first, then goes back to the camera; the imports go back to the
 * gallery, the crop screen to the screen it came from. On the camera back closes the app, except while a
 * capture is in progress.
 */
class BackPressHandler(
    private val activity: MainActivity,
    private val uiState: L.V_2,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val screen = activity.getScreen()
        // Enabled is fixed at creation. On the camera it is true only while a capture runs, and
        // then the else branch swallows back. Otherwise the disabled callback lets back close the
        // app.
        val callback = object : OnBackPressedCallback(screen != Screen.CAMERA || activity.captureInProgressState.value == true) {
            override fun handleOnBackPressed() {
                // uiState is read at press time, so fullscreen mode entered after composition is
                // still seen.
                val state = uiState.value
                when (screen) {
                    Screen.GALLERY ->
                        if (state is SuccessState && state.isFullscreenMode) activity.getMainViewModel().exitFullscreen()
                        else activity.setScreen(Screen.CAMERA)
                    Screen.IMPORT, Screen.BATCH_IMPORT -> activity.setScreen(Screen.GALLERY)
                    Screen.CROP -> activity.backToPreviousScreen()
                    else -> {}
                }
            }
        }
        // Passing the activity as owner also drops the callback once the activity's lifecycle is
        // destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, callback)
        return object : DisposableEffectResult {
            override fun dispose() = callback.remove()
        }
    }
}
