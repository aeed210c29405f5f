/*
 * Opens the billing manager's purchase flow over the stored activity when start is called.
 */
package billing

import android.app.Activity

internal class PurchaseLauncher(
    private val viewModel: BillingViewModel,
    private val activity: Activity
) {
    suspend fun start() {
        viewModel.billingManager.launchBillingFlow(activity)
    }
}
