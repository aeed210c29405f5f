/*
 * Queries purchases for productParams through the billing client and returns what waiter.b0()
 * yields.
 */
package billing

import B3.k_2

import G3.u_2

import K1.c_2

internal suspend fun BillingManager.fetchPurchases(productParams: u_2): Any? {
    val billingClient = this.billingClient
    val waiter = k_2(true)
    waiter.M(null)
    val callback = c_2()
    // The waiter is attached before billingClient.a is called.
    callback.a = waiter
    billingClient.a(productParams, callback)
    return waiter.b0()
}
