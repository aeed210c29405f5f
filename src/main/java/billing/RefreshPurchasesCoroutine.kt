/*
 * Calls queryPurchases every time; no condition is checked first.
 */
package billing

internal suspend fun BillingManager.refreshPurchasesIfNeeded() {
    queryPurchases()
}
