/*
 * Robolectric tests for the pro unlock. BillingManager publishes the paid state in proStateFlow,
 * BillingViewModel turns it into tierState and tier and answers isTierUnlocked for preset tiers,
 * and ViewModelFactory builds the model that matches its constructor argument. The tests change
 * the state in three ways: through the listener BillingManager handed to the billing client
 * (reached by reflection), by writing proStateFlow directly, or by seeding the shared preferences
 * the manager reads at construction. Updates land on the main looper, so every change is followed
 * by idle() before anything is asserted.
 */
package billing

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.color.FilmPreset
import app.crop.CropViewModel2
import app.color.FilterRegistry
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The cast runs when each test instance is built, so a registered stock that is not a
     * FilmPreset fails every test in the class, not only the one that loops over presets.
     */
    private val presets = FilterRegistry.allStocks().map { it as FilmPreset }

    /**
     * Robolectric's paused main looper keeps posted work queued until it is idled; without this
     * call the flows would still hold their old values when asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only the state varies between calls; the token and acknowledged flag are fixed and the
     * signature is empty.
     */
    private fun purchase(state: Int) =
        Purchase("""{"productId":"pro","purchaseState":$state,"purchaseToken":"token","acknowledged":true}""", "")

    /** The listener BillingManager gave the real billing client; the library keeps it one object below the client. */
    private fun purchasesListener(manager: BillingManager): PurchasesUpdatedListener {
        // Reads the private field by name, so renaming billingClient in BillingManager makes
        // getDeclaredField throw here rather than failing an assertion.
        val client = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.get(manager)
        // Only fields whose type comes from the billing library are searched. The first non-null
        // holder that declares a PurchasesUpdatedListener-typed field wins, and null holders or
        // holders without one are skipped.
        for (field in client.javaClass.declaredFields.filter { it.type.name.startsWith("com.android.billingclient") }) {
            val holder = field.apply { isAccessible = true }.get(client) ?: continue
            val listenerField = holder.javaClass.declaredFields.firstOrNull { it.type == PurchasesUpdatedListener::class.java } ?: continue
            return listenerField.apply { isAccessible = true }.get(holder) as PurchasesUpdatedListener
        }
        // Reached when no holder matches, for example if the library stores the listener
        // differently.
        throw AssertionError("no purchases listener")
    }

    @Test
    fun withoutPlayStoreManagerAndPurchaseAnswerUnpaid() {
        val manager = BillingManager(context)
        idle()
        // With no Play Store the connection cannot succeed and the fresh preferences hold no
        // cached purchase, so the manager must start unpaid.
        assertFalse(manager.proStateFlow.value)

        val viewModel = BillingViewModel(manager)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The launch runs in viewModelScope so the test can poll its Job while the library answers
        // from other threads.
        val job = viewModel.viewModelScope.launch { PurchaseLauncher(viewModel, activity).start() }
        // The library answers on its own threads (after a few seconds here): wait for the launch to end.
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 50 ms for up to 30 s, about 600 rounds, idling the main looper each round so
        // callbacks the library posts there can run and let the job finish.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        // Fails on a timeout first, so the unpaid assertions below never describe a purchase flow
        // that is still running.
        assertTrue(job.isCompleted)
        assertFalse(manager.proStateFlow.value)
        assertEquals(TierState.free, viewModel.tierState.value)
    }

    @Test
    fun purchaseUpdateUnlocksOnlyWhenPurchased() {
        val manager = BillingManager(context)
        idle()
        val listener = purchasesListener(manager)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val canceled = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()

        // The three updates run in order pending, canceled, then purchased, and only the last may
        // unlock. The canceled update carries a purchased item, which shows that the response code
        // is checked and not only the purchase state.
        listener.onPurchasesUpdated(ok, mutableListOf(purchase(4)))
        idle()
        assertFalse("pending is not paid yet", manager.proStateFlow.value)
        listener.onPurchasesUpdated(canceled, mutableListOf(purchase(0)))
        idle()
        assertFalse("a canceled flow unlocks nothing", manager.proStateFlow.value)
        listener.onPurchasesUpdated(ok, mutableListOf(purchase(0)))
        idle()
        assertTrue(manager.proStateFlow.value)
        // This subclass overrides getPurchaseState, so the JSON needs no state field. It checks
        // that an update holding only an unspecified purchase turns an already true proStateFlow
        // back to false.
        val unspecified = object : Purchase("""{"productId":"pro","purchaseToken":"token","acknowledged":true}""", "") {
            override fun getPurchaseState() = Purchase.PurchaseState.UNSPECIFIED_STATE
        }
        listener.onPurchasesUpdated(ok, mutableListOf<Purchase>(unspecified))
        idle()
        assertFalse(manager.proStateFlow.value)
    }

    @Test
    fun tierFollowsProStateAndGatesPaidPresets() {
        val manager = BillingManager(context)
        val viewModel = BillingViewModel(manager)
        idle()
        assertEquals(TierState.free, viewModel.tierState.value)
        for (preset in presets) {
            // The preset id serves as the failure message. Each preset must be unlocked exactly
            // when its tier is "free".
            assertEquals(preset.id, preset.tier == "free", viewModel.isTierUnlocked(preset.tier))
        }

        // Writing the flow directly bypasses the billing client entirely, which needs proStateFlow
        // to be publicly mutable.
        manager.proStateFlow.value = true
        idle()
        assertEquals(TierState.paid, viewModel.tier.value)
        assertTrue(presets.all { viewModel.isTierUnlocked(it.tier) })
        // Even when paid, a tier name other than the known ones stays locked.
        assertFalse(viewModel.isTierUnlocked("gold"))

        manager.proStateFlow.value = false
        idle()
        assertFalse(viewModel.isTierUnlocked("paid"))

        // tierState is set straight to unknown without touching proStateFlow. That state must
        // still unlock "free" but not "paid".
        viewModel.tierState.value = TierState.unknown
        assertTrue(viewModel.isTierUnlocked("free"))
        assertFalse("unknown is not paid yet", viewModel.isTierUnlocked("paid"))
    }

    @Test
    fun withoutPlayStoreTheCachedStateAnswers() {
        // commit() writes synchronously, so the BillingManager built on the next line reads true
        // at construction even though the billing client never connects.
        context.getSharedPreferences("ProPreferences", Context.MODE_PRIVATE).edit().putBoolean("pro_purchased", true).commit()
        val viewModel = BillingViewModel(BillingManager(context))
        idle()
        assertEquals(TierState.paid, viewModel.tier.value)
    }

    @Test
    fun factoryBuildsTheModelOfItsKindOnly() {
        // One factory class serves both models. The constructor argument decides which single
        // model class create accepts, and any other class gets IllegalArgumentException.
        val billingFactory = ViewModelFactory(BillingManager(context))
        assertTrue(billingFactory.create(BillingViewModel::class.java) is BillingViewModel)
        assertThrows(IllegalArgumentException::class.java) { billingFactory.create(CropViewModel2::class.java) }

        // The Application argument selects CropViewModel2. The cast holds because
        // ApplicationProvider returns the application itself.
        val cropFactory = ViewModelFactory(context as Application)
        assertTrue(cropFactory.create(CropViewModel2::class.java) is CropViewModel2)
        assertThrows(IllegalArgumentException::class.java) { cropFactory.create(BillingViewModel::class.java) }
    }
}
