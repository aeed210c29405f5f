/*
 * Drives the launched MainActivity through Compose semantics to check how the free and paid tiers
 * gate a preset and the settings' location entry. Each test grants the activity's required
 * permissions, launches it, and reads the tier and the selected preset from its purchase and
 * capture view models. Paid is forced by setPaid, which writes the cached preference and the
 * manager's flow directly. Until then, Upgrade Now closes the dialog while the tier stays free.
 */
package app.pro

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.color.FilmPreset
import billing.BillingViewModel
import billing.TierState
import com.ua.poc.filmpano.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pro tier from the start: a locked preset opens the upgrade dialog; its buttons buy (unpaid here) or close it.
 * The settings' location data stays locked until a test sets paid.
 */
@RunWith(RobolectricTestRunner::class)
class ProUpgradeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waiting for idle after each click lets the next lookup see the recomposed tree.
     */
    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /**
     * Gathers all matching nodes, so an absent text returns false instead of throwing as
     * onNodeWithText would.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun lockedPresetOpensTheUpgradeWhichBuysUnpaidOrClosesAndPaidSelectsIt() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted before launch, so the activity finds the permissions already held.
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        lateinit var activity: MainActivity
        // The activity is captured on the main thread so its view models can be read later in the
        // test.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
        val billing: BillingViewModel = activity.getPurchaseViewModel()
        val selected = activity.getCaptureViewModel().selectedPresetFlow
        assertEquals(TierState.free, billing.tier.value)

        // Each Deep Calm click follows a click on Portra 400, after which Deep Calm is on screen
        // carrying the Pro feature description.
        click("Portra 400")
        compose.onNode(hasText("Deep Calm") and hasContentDescription("Pro feature")).assertExists()
        click("Deep Calm")
        assertTrue(shows("Upgrade to Pro") && shows("All Film Simulations") && shows("Location Data"))
        click("Maybe Later")
        assertFalse(shows("Upgrade to Pro"))

        click("Portra 400")
        click("Deep Calm")
        click("Upgrade Now")
        // The dialog closes but the tier and the selected preset are unchanged, so the locked
        // preset was not applied.
        assertFalse(shows("Upgrade to Pro"))
        assertEquals(TierState.free, billing.tier.value)
        assertEquals(FilmPreset.PORTRA_400, selected.value)

        setPaid(activity)
        click("Portra 400")
        click("Deep Calm")
        assertFalse(shows("Upgrade to Pro"))
        // Once paid, the same clicks select Deep Calm with no dialog in between.
        assertEquals(FilmPreset.DEEP_CALM, selected.value)
    }

    /** Paid as a bought purchase leaves it: the cached flag too, which the manager reloads when Play is not reached. */
    private fun setPaid(activity: MainActivity) {
        // commit writes synchronously, so the flag is stored before the flow changes.
        activity.getSharedPreferences("ProPreferences", 0).edit().putBoolean("pro_purchased", true).commit()
        // Writing the flow updates the tier the screen observes at once, without waiting for the
        // manager.
        activity.getPurchaseViewModel().billingManager.proStateFlow.value = true
        compose.waitForIdle()
    }

    /**
     * Matches only a node that has both the text and the description, which is the locked form of
     * the entry.
     */
    private fun locked(text: String, description: String) = compose.onNode(hasText(text) and hasContentDescription(description))

    @Test
    // The settings sheet needs the width of a phone held sideways.
    @Config(qualifiers = "w891dp-h411dp-land")
    fun locationDataInSettingsIsLockedUntilPaid() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(*MainActivity.requiredPermissions)
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()

        // Locked, it opens the upgrade (CameraScreenTest); paid, its Pro badge goes.
        locked("Location Data", "Pro feature").assertExists()
        setPaid(activity)
        // Only the locked pair is checked here: the entry may still be shown, just without the Pro
        // feature description.
        locked("Location Data", "Pro feature").assertDoesNotExist()
    }
}
