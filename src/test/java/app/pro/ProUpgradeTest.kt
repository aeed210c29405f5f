package app.pro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.color.FilmPreset
import app.crop.CropUiState
import app.permission.Screen
import billing.BillingViewModel
import billing.TierState
import com.ua.poc.filmpano.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The pro tier from the start: a locked preset opens the upgrade dialog; its buttons buy (unpaid here) or close it.
 * The settings' location data and the single import's paid presets stay locked until a test sets paid.
 */
@RunWith(RobolectricTestRunner::class)
class ProUpgradeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun lockedPresetOpensTheUpgradeWhichBuysUnpaidOrClosesAndPaidSelectsIt() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
        val billing: BillingViewModel = activity.getPurchaseViewModel()
        val selected = activity.getCaptureViewModel().selectedPresetFlow
        assertEquals(TierState.free, billing.tier.value)

        click("Portra 400")
        compose.onNode(hasText("Deep Calm") and hasContentDescription("Pro feature")).assertExists()
        click("Deep Calm")
        assertTrue(shows("Upgrade to Pro") && shows("All Film Simulations") && shows("Location Data"))
        click("Maybe Later")
        assertFalse(shows("Upgrade to Pro"))

        click("Portra 400")
        click("Deep Calm")
        click("Upgrade Now")
        assertFalse(shows("Upgrade to Pro"))
        assertEquals(TierState.free, billing.tier.value)
        assertEquals(FilmPreset.PORTRA_400, selected.value)

        setPaid(activity)
        click("Portra 400")
        click("Deep Calm")
        assertFalse(shows("Upgrade to Pro"))
        assertEquals(FilmPreset.DEEP_CALM, selected.value)
    }

    /** Paid as a bought purchase leaves it: the cached flag too, which the manager reloads when Play is not reached. */
    private fun setPaid(activity: MainActivity) {
        activity.getSharedPreferences("ProPreferences", 0).edit().putBoolean("pro_purchased", true).commit()
        activity.getPurchaseViewModel().billingManager.proStateFlow.value = true
        compose.waitForIdle()
    }

    /** Runs the main looper and its clock until it holds; the picture work runs on IO threads (its spinner never idles). */
    private fun await(holds: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (holds()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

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

        // Locked, it opens the upgrade (CameraScreenTest); paid, its switch shows.
        locked("Location Data", "Pro feature").assertExists()
        setPaid(activity)
        locked("Location Data", "Pro feature").assertDoesNotExist()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun singleImportPaidPresetOpensWhenPaid() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        val file = File(application.cacheDir, "one.jpg")
        file.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it; it.setScreen(Screen.IMPORT) }
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        scenario.onActivity {
            val picker = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        await { compose.onAllNodesWithContentDescription("Use whole image").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Use whole image").performClick()
        await { compose.onAllNodesWithContentDescription("Preview").fetchSemanticsNodes().isNotEmpty() }

        // Locked, it opens the upgrade (ProFeatureScreenTest); paid, it is chosen.
        locked("Portra 160", "Pro Feature").assertExists()
        // The row reads the tier when it is drawn again, here after choosing a free preset.
        setPaid(activity)
        fun choose(preset: FilmPreset) = compose.onNodeWithText(preset.name).performClick().also {
            await { (activity.singleImportViewModel.value.uiState.value as? CropUiState)?.let { it.currentPreset == preset && !it.isProcessing } == true }
        }
        choose(FilmPreset.PORTRA_400)
        locked("Portra 160", "Pro Feature").assertDoesNotExist()
        choose(FilmPreset.PORTRA_160)
        assertFalse(shows("Upgrade to Pro"))
    }
}
