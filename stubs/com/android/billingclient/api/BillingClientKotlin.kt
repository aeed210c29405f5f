@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Stands in for billing-ktx (not served here): the suspend forms of the two calls the app makes.

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(params) { result, purchases -> continuation.resume(PurchasesResult(result, purchases)) }
    }

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCancellableCoroutine { continuation ->
        acknowledgePurchase(params) { result -> continuation.resume(result) }
    }
