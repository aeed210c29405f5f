/*
 * Handles a single purchase by acknowledging it, with nothing else done.
 */
package billing

import com.android.billingclient.api.Purchase

internal suspend fun BillingManager.handlePurchase(purchase: Purchase) {
    acknowledgePurchase(purchase)
}
