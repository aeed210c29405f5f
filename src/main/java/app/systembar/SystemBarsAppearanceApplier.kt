package app.systembar

import J.L_2
import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import app.graphics.x_2
import d2.f_2
import k.E_2
import k1.k_2

/**
 * Each invoke rewrites the status bar color and the light-status-bar flag from the current fields.
 */
class SystemBarsAppearanceApplier(
    val view: View,
    val colorSource: L_2,
    val lightStatusBars: Boolean,
) : Function0<Unit> {
    override operator fun invoke() {
        // Throws if the view's context is a wrapper rather than an Activity.
        val activity = view.getContext() as Activity
        val window = activity.getWindow()
        window.setStatusBarColor(x_2.r(colorSource.a))

        val rootInsets = f_2()
        k_2(view).b = view

        val controller = E_2(window.getInsetsController(), rootInsets)
        controller.c = window

        val insets = controller.b as WindowInsetsController
        val window1 = controller.c as Window?

        if (lightStatusBars) {
            if (window1 != null) {
                val decorView = window1.getDecorView()
                decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                )
            }
            insets.setSystemBarsAppearance(8, 8)
        } else {
            if (window1 != null) {
                val decorView = window1.getDecorView()
                decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv(),
                )
            }
            // Appearance 0 with mask 8 clears only that bit. Other appearance bits keep their
            // values.
            insets.setSystemBarsAppearance(0, 8)
        }
    }
}
