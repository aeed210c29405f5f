/*
 * Shows the pro upgrade sheet while a flag is set, and keeps that flag across recompositions.
 * ProFeatureGate finds the hosting Activity from the composition's context and wraps onDismiss. It
 * builds the purchase action once for each combination of billing view model, activity and
 * dismiss, then draws the premium sheet with the dismiss and the action. rememberProFeatureState
 * keeps the flag in the composer's remembered slot, so the screen that opens the dialog reads and
 * sets the same value on every recomposition.
 */
@file:JvmName("DeleteIcons")

package app.pro

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.GatedAction
import app.ui.PremiumComponents
import billing.BillingViewModel

/**
 * The pro upgrade dialog: while visible, the premium sheet. Its upgrade button starts the purchase (the billing
 * view model's tier changes only when Play reports it bought) and closes the sheet; dismissing only closes it.
 */
@Composable
fun ProFeatureGate(billingViewModel: BillingViewModel, visible: Boolean, onDismiss: Function0<Any?>) {
    if (visible) {
        // Null when no Activity appears anywhere in the wrapper chain; that null is passed on
        // unchanged.
        val activity = LocalContext.current.findActivity()
        val dismiss = remember(onDismiss) { { onDismiss.invoke() } }
        // Keyed on all three values, so a new view model, activity or dismiss rebuilds the action
        // instead of reusing one bound to stale values.
        val upgrade = remember(billingViewModel, activity, dismiss) { GatedAction(billingViewModel, activity, dismiss) }
        PremiumComponents.PremiumSheet(dismiss, upgrade, L.o_2.of(currentComposer) as app.camera.Composer, 0)
    }
}

/** The shown flag of the upgrade dialog (false at first), remembered by the screen that opens it. */
fun rememberProFeatureState(composer: L.o_2): L.V_2 {
    composer.startReplaceableGroup(-1524342404)
    var state = composer.rememberedValue()
    // Only the first composition finds the slot empty and creates the state; later compositions
    // get the stored state back.
    if (state === Composer.Empty) {
        state = L.p_2.H(false, L.Q_2.j)
        composer.updateRememberedValue(state)
    }
    composer.endReplaceableGroup()
    return state as L.V_2
}

/**
 * Follows baseContext links until it reaches an Activity or a context that is not a wrapper.
 * Because the function is tailrec, a deep chain of wrappers does not grow the stack.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
