/*
 * Tracks whether the one-time in-app product "pro" is owned, using Google Play Billing, and
 * publishes that as a boolean state flow that is also saved in shared preferences. Construction
 * starts the client connection and loads the saved flag at once. A successful setup runs
 * queryPurchases, which recomputes the flag from Play's purchase list, acknowledges owned but
 * unacknowledged purchases and, while any purchase is pending or unacknowledged, re-queries every
 * 30 seconds on the main looper. Purchase updates from a launched billing flow go through
 * handlePurchase. Failure paths reload the saved flag rather than clearing it.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class BillingManager(private val context: Context) {
    /**
     * Main-dispatcher scope, so coroutines launched here run on the main thread, the same thread
     * as the Handler that runs the periodic check; both touch pendingPurchaseCheck and
     * periodicCheck.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val productId = "pro"
    private val proState = MutableStateFlow(false)
    /**
     * Public alias for the same MutableStateFlow instance; a StateFlow emits only when the value
     * changes, so repeated updatePurchaseState(true) calls do not notify collectors again.
     */
    val proStateFlow = proState
    @JvmField internal val liveData = MutableLiveData<Boolean>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The PeriodicPurchaseCheck now queued on the handler, kept so stopPeriodicCheck can remove
     * it; null means nothing is scheduled.
     */
    private var periodicCheck: Runnable? = null
    /**
     * True while a pending or unacknowledged purchase is known; PeriodicPurchaseCheck keeps
     * rescheduling itself only while this stays true.
     */
    private var pendingPurchaseCheck = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the client is
     * built before init calls startConnection. Enabling pending purchases for one-time products
     * lets PENDING purchases reach the app, and handlePurchase and queryPurchases then poll for
     * them.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            val responseCode = result.responseCode
            val debugMessage = result.debugMessage
            Log.d("BillingManager", "Purchase update received. Response: $responseCode, Message: $debugMessage")
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.d("BillingManager", "Purchase successful: ${purchases?.size ?: 0} purchases")
                    // Every returned purchase goes to handlePurchase whatever its product list,
                    // each in its own main-thread coroutine; an OK result with a null list does
                    // nothing.
                    purchases?.forEach { purchase ->
                        Log.d("BillingManager", "Processing purchase: ${purchase.products}, state: ${purchase.purchaseState}")
                        scope.launch {
                            handlePurchase(purchase)
                        }
                    }
                }
                // Cancellation and errors leave the published and saved flag unchanged.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    Log.d("BillingManager", "Purchase canceled by user")
                }
                else -> {
                    Log.e("BillingManager", "Purchase failed: Code=$responseCode, Message=$debugMessage")
                }
            }
        }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .enableAutoServiceReconnection()
        .build()

    init {
        Log.d("BillingManager", "Initializing BillingManager")
        // The connection completes asynchronously, so the saved flag is published right away;
        // queryPurchases later overwrites it once setup succeeds.
        startConnection()
        // Load cached state immediately
        loadCachedState()
    }

    /**
     * PURCHASED sets and saves true, acknowledges if needed and ends polling; PENDING starts
     * 30-second polling through queryPurchases; any other state saves false. The flag is set
     * before acknowledgement, and queryPurchases also counts unacknowledged PURCHASED purchases,
     * so a failed acknowledgement does not turn the flag off.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        Log.d("BillingManager", "Handling purchase: State=${purchase.purchaseState}, Acknowledged=${purchase.isAcknowledged}")
        
        when {
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                Log.d("BillingManager", "Purchase completed successfully")
                updatePurchaseState(true)
                
                if (!purchase.isAcknowledged) {
                    Log.d("BillingManager", "Acknowledging new purchase")
                    acknowledgePurchase(purchase)
                }

                // Runs only after the suspending acknowledgement returns, so it also cancels the
                // check that queryPurchases starts for this same unacknowledged purchase.
                pendingPurchaseCheck = false
                stopPeriodicCheck()
            }
            purchase.purchaseState == Purchase.PurchaseState.PENDING -> {
                Log.d("BillingManager", "Purchase is pending payment - starting periodic check")
                pendingPurchaseCheck = true
                startPeriodicCheck()
            }
            else -> {
                Log.d("BillingManager", "Purchase is in unknown state: ${purchase.purchaseState}")
                updatePurchaseState(false)
            }
        }
    }

    /**
     * With an OK result, an empty list saves false; otherwise the flag is true when any purchase
     * lists the product in PURCHASED state, acknowledged or not. Every non-OK code reloads the
     * saved flag instead of overwriting it.
     */
    internal suspend fun queryPurchases() {
        Log.d("BillingManager", "Querying existing purchases...")
        // The KTX queryPurchasesAsync suspends; its result is split into the BillingResult and the
        // purchase list.
        val (result, purchases) = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        }
        
        Log.d("BillingManager", "Purchase query result - Response code: ${result.responseCode}")
        when {
            result.responseCode == BillingClient.BillingResponseCode.OK -> {
                // Network check is only for logging/debugging purposes
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = activeNetwork?.let {
                    connectivityManager.getNetworkCapabilities(it)
                }
                // Wi-Fi, cellular or Ethernet transport counts as available; the value is used
                // only in the log line below.
                val hasNetwork = activeNetwork != null && capabilities != null &&
                    (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                     capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                     capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET))
                
                Log.d("BillingManager", "Found ${purchases.size} total purchases (Network available: $hasNetwork)")
                
                // An OK result with no purchases is taken as final: the saved flag becomes false
                // and any queued check is removed.
                if (purchases.isEmpty()) {
                    Log.d("BillingManager", "No purchases found - setting state to false")
                    updatePurchaseState(false)
                    stopPeriodicCheck()
                    return
                }

                val hasPendingPurchase = purchases.any {
                    it.products.contains(productId) && it.purchaseState == Purchase.PurchaseState.PENDING
                }

                val hasUnacknowledgedPurchase = purchases.any {
                    it.products.contains(productId) &&
                    it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    !it.isAcknowledged
                }

                // Log all purchases for debugging
                purchases.forEachIndexed { index, purchase ->
                    Log.d("BillingManager", "Purchase $index: " +
                        "Products=${purchase.products}, " +
                        "State=${purchase.purchaseState}, " +
                        "Acknowledged=${purchase.isAcknowledged}, " +
                        "Token=${if (purchase.purchaseToken.isEmpty()) "" else "<redacted>"}")
                }

                // Pro purchase check - ensure it's PURCHASED state and contains our productId
                val hasProPurchase = purchases.any { purchase ->
                    val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    Log.d("BillingManager", "Purchase validation: State=${purchase.purchaseState} (isPurchased=$isPurchased), " +
                        "Acknowledged=${purchase.isAcknowledged}")
                    Log.d("BillingManager", "Evaluating purchase: Products=${purchase.products}, Contains PRO=${purchase.products.contains(productId)}, Valid=$isPurchased")
                    purchase.products.contains(productId) && isPurchased
                }

                Log.d("BillingManager", "Valid PRO purchase found: $hasProPurchase")
                Log.d("BillingManager", "Pending PRO purchases: ${purchases.count { it.products.contains(productId) && it.purchaseState == Purchase.PurchaseState.PENDING }}")
                Log.d("BillingManager", "Purchased but not acknowledged: ${purchases.count { it.products.contains(productId) && it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }}")
                
                // Example: one "pro" purchase, PURCHASED and unacknowledged. The flag saves true,
                // handlePurchase is launched to acknowledge it, and hasUnacknowledgedPurchase
                // starts polling. When this runs inside scope, the launched handlePurchase starts
                // only after this function returns, and it stops that polling once acknowledgement
                // returns. A PENDING-only purchase instead saves false and polls every 30 seconds.
                updatePurchaseState(hasProPurchase)

                val unacknowledgedPurchases = purchases.filter {
                    it.products.contains(productId) &&
                            it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            !it.isAcknowledged
                }

                // Each acknowledgement runs in its own coroutine, so this function returns without
                // waiting for them.
                unacknowledgedPurchases.forEach { purchase ->
                    if (purchase.products.contains(productId)) {
                        Log.d("BillingManager", "Found unacknowledged PRO purchase, acknowledging...")
                        scope.launch {
                            handlePurchase(purchase)
                        }
                    }
                }

                // A pending purchase keeps polling even though the flag is false, so the next poll
                // picks up a later switch to PURCHASED.
                if (hasPendingPurchase || hasUnacknowledgedPurchase) {
                    Log.d("BillingManager", "Starting periodic purchase check due to pending/unacknowledged purchases")
                    pendingPurchaseCheck = true
                    startPeriodicCheck()
                } else {
                    pendingPurchaseCheck = false
                    stopPeriodicCheck()
                }
            }
            // Service unavailable, network error and all other codes reload the saved flag; they
            // differ only in log level.
            result.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                Log.w("BillingManager", "Failed to query purchases - service unavailable: ${result.debugMessage}")
                loadCachedState()
            }
            result.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                Log.w("BillingManager", "Failed to query purchases due to network error: ${result.debugMessage}")
                loadCachedState()
            }
            else -> {
                Log.e("BillingManager", "Failed to query purchases: Code=${result.responseCode}, Message=${result.debugMessage}")
                loadCachedState()
            }
        }
    }

    /**
     * Acknowledges by purchase token on the IO dispatcher. A non-OK code or a thrown exception is
     * only logged; the purchase stays unacknowledged, and the next queryPurchases finds it and
     * tries again.
     */
    internal suspend fun acknowledgePurchase(purchase: Purchase) {
        try {
            val purchaseToken = purchase.purchaseToken
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            val acknowledgePurchaseResult = withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(acknowledgePurchaseParams) }
            when {
                acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                    Log.d("BillingManager", "Purchase acknowledged successfully")
                }
                else -> {
                    Log.w("BillingManager", "Failed to acknowledge purchase: Code=${acknowledgePurchaseResult.responseCode}, Message=${acknowledgePurchaseResult.debugMessage}")
                }
            }
        } catch (e: Exception) {
            Log.e("BillingManager", "Exception while acknowledging purchase", e)
        }
    }

    /**
     * Looks up the product's details, then opens Play's purchase screen over the given activity,
     * returning silently if no details arrive. The purchase outcome arrives later through the
     * client's purchases listener, not through this function.
     */
    suspend fun launchBillingFlow(activity: Activity) {
        Log.d("BillingManager", "Launching billing flow...")
        Log.d("BillingManager", "Querying product details for PRO upgrade...")
        
        val productList = listOf(QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build())
            
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // Turns the callback API into a suspension that resumes with the first details entry, or
        // null when the list is empty.
        val productDetailsResult = suspendCancellableCoroutine<ProductDetails?> { continuation ->
            billingClient.queryProductDetailsAsync(queryParams) { result, productDetailsList ->
                continuation.resume(productDetailsList.productDetailsList.firstOrNull())
            }
        }

        if (productDetailsResult == null) {
            Log.e("BillingManager", "Cannot launch billing flow - Product details not available")
            return
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetailsResult)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        Log.d("BillingManager", "Starting billing flow for product: ${productDetailsResult.productId}")
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Reads the value last saved by updatePurchaseState, false before any save, and publishes it
     * without writing it back.
     */
    private fun loadCachedState() {
        val prefs = context.getSharedPreferences("ProPreferences", Context.MODE_PRIVATE)
        val cachedState = prefs.getBoolean("pro_purchased", false)
        Log.d("BillingManager", "Loaded cached purchase state: $cachedState")
        proState.value = cachedState
    }

    /**
     * Only a DISCONNECTED client is started; a client that is connecting or connected returns at
     * once, so a repeated call does not start a second connection.
     */
    fun startConnection() {
        if (billingClient.connectionState != BillingClient.ConnectionState.DISCONNECTED) {
            Log.d("BillingManager", "Billing client is already connected or connecting")
            return
        }

        Log.d("BillingManager", "Starting billing connection...")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        Log.d("BillingManager", "Billing setup finished successfully")
                        scope.launch {
                            queryPurchases()
                        }
                    }
                    else -> {
                        Log.e("BillingManager", "Billing setup failed: Code=${billingResult.responseCode}, Message=${billingResult.debugMessage}")
                        // Use cached state as fallback
                        loadCachedState()
                    }
                }
            }

            // Keeps serving the saved flag after a disconnect; the client was built with automatic
            // service reconnection.
            override fun onBillingServiceDisconnected() {
                Log.w("BillingManager", "Billing service disconnected")
                // Use cached state as fallback
                loadCachedState()
            }
        })
    }

    /**
     * Each run checks pendingPurchaseCheck, launches queryPurchases and reposts itself 30 seconds
     * later. The reposted instance is the one held in periodicCheck, so stopPeriodicCheck, called
     * from a later query or from handlePurchase, removes the queued run.
     */
    private inner class PeriodicPurchaseCheck : Runnable {
        override fun run() {
            if (!pendingPurchaseCheck) {
                Log.d("BillingManager", "Stopping periodic check - no pending purchases")
                stopPeriodicCheck()
                return
            }

            Log.d("BillingManager", "Running periodic purchase check...")
            scope.launch {
                queryPurchases()
            }
            handler.postDelayed(this, 30000)
        }
    }

    /**
     * Removes any queued check first, so only one PeriodicPurchaseCheck is ever posted; the first
     * run comes 30000 ms (30 seconds) after this call, not immediately.
     */
    private fun startPeriodicCheck() {
        stopPeriodicCheck()
        periodicCheck = PeriodicPurchaseCheck()
        handler.postDelayed(periodicCheck!!, 30000)
        Log.d("BillingManager", "Started periodic purchase check")
    }

    /**
     * Does nothing when nothing is scheduled; otherwise removes the queued run and clears the
     * reference.
     */
    private fun stopPeriodicCheck() {
        periodicCheck?.let {
            handler.removeCallbacks(it)
            periodicCheck = null
            Log.d("BillingManager", "Stopped periodic purchase check")
        }
    }

    /**
     * Publishes and saves the flag together, so loadCachedState later returns the last value set
     * here; apply writes to disk asynchronously.
     */
    private fun updatePurchaseState(hasPurchase: Boolean) {
        Log.d("BillingManager", "Updating purchase state to: $hasPurchase")
        proState.value = hasPurchase
        
        // Always save the current state to SharedPreferences
        Log.d("BillingManager", "Saving purchase state: $hasPurchase")
        context.getSharedPreferences("ProPreferences", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("pro_purchased", hasPurchase)
            .apply()
    }

    companion object {
        @Volatile
        private var INSTANCE: BillingManager? = null
    }

}
