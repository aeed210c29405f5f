/*
 * Suspends on queryPurchases and adds no other logic.
 */
package billing

internal suspend fun BillingManager.queryPurchasesCoroutine() {
    queryPurchases()
}
