/*
 * Logs and handles each purchase in list order, waiting for each, then queries purchases once
 * after the loop.
 */
package billing

import android.text.TextUtils
import android.util.Log

import com.android.billingclient.api.Purchase

internal suspend fun BillingManager.processPurchases(purchases: MutableList<Purchase>) {
    for (purchase in purchases) {
        val orderId = purchase.orderId
        Log.d("BillingManager", "Processing purchase: $orderId, Products: ${purchase.products}")
        handlePurchase(purchase)
    }
    // Runs once after all items, also when the list is empty.
    queryPurchases()
}
