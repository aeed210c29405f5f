/*
 * Starts the billing connection by giving b_2.f a callback that holds a waiter, with 30000L among
 * its arguments, then returns waiter.b0(). If b_2.f returns null, the callback receives
 * billingClient.t()'s result directly.
 */
package billing

import B3.k_2

import C3.d_2

import K1.b_2
import K1.c_2
import K1.q_2

import a2.g_2

import com.google.android.gms.internal.play_billing.t
import com.google.android.gms.internal.play_billing.x_2

internal suspend fun BillingManager.startConnection(listener: g_2): Any? {
    val billingClient = this.billingClient
    val waiter = k_2(true)
    waiter.M(null)
    val callback = c_2()
    callback.a = waiter
    // The callback must hold the waiter before this call, and a null result selects the branch
    // below.
    val result = b_2.f(q_2(billingClient, callback), 30000L, d_2(billingClient, 6, callback), billingClient.q(), billingClient.e())
    // No request was scheduled: hand the client's result to the callback directly.
    if (result == null) {
        val result2 = billingClient.t()
        billingClient.y(25, 9, result2)
        val ignored = t.g
        callback.b(result2, x_2.j)
    }
    // Both paths end here, and on the null path the callback has already been invoked.
    return waiter.b0()
}
