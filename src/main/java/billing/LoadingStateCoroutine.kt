/*
 * Posts true to liveData before querying purchases, so the flag is set first.
 */
package billing

internal suspend fun BillingManager.processLoadingState() {
    liveData.postValue(true)
    queryPurchases()
}
