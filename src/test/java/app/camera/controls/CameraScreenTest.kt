package app.camera.controls

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ua.poc.filmpano.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import prefs.FilmPanoSettings

/** The camera screen's controls, each through the screen MainActivity shows once the permissions are granted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h900dp")
class CameraScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun start() {
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    private fun tap(label: String) {
        if (shows(label)) compose.onAllNodesWithText(label)[0].performClick()
        else compose.onNodeWithContentDescription(label).performClick()
        compose.waitForIdle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun setting(key: String) = FilmPanoSettings.lock.getInstance(application).prefs.getBoolean(key, false)

    @Test
    fun overlayTogglesFlipAndKeepTheirSettings() {
        tap("Toggle level indicator")
        tap("Toggle gridlines")
        tap("Toggle frame guides")
        // Level and gridlines start off, frame guides on.
        assertTrue(setting("show_level") && setting("show_gridlines"))
        assertFalse(setting("show_frame_guides"))
        tap("Toggle gridlines")
        assertFalse(setting("show_gridlines"))
    }

    @Test
    fun borderToggleKeepsTheSettingAndSaysSo() {
        tap("Toggle border")
        assertTrue(setting("show_border"))
        assertEquals("Photo frame enabled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun grainToggleShowsTheSlider() {
        assertFalse(shows("100%"))
        tap("Toggle grain intensity slider")
        assertTrue(shows("100%"))
    }

    @Test
    fun focusButtonSwitchesToManualFocus() {
        tap("AF")
        assertTrue(shows("MF"))
    }

    @Test
    fun exposureMenuSetsTheCompensation() {
        tap("EV 0")
        tap("+1.0")
        assertTrue(shows("EV +1.0"))
    }

    @Test
    fun presetSheetPicksAFreePresetAndLocksTheOthers() {
        tap("Portra 400")
        assertTrue(shows("Film Simulation"))
        tap("Vibe 1")
        assertFalse(shows("Film Simulation"))
        assertTrue(shows("Vibe 1"))
        tap("Vibe 1")
        tap("Superia 400")
        assertTrue(shows("Upgrade to Pro"))
    }

    @Test
    fun settingsDialogTogglesVolumeCapture() {
        tap("Settings")
        assertTrue(shows("Shutter Sound"))
        compose.onNode(isToggleable() and hasAnyAncestor(hasText("Volume Capture"))).performClick()
        compose.waitForIdle()
        assertTrue(setting("use_volume_buttons_capture"))
    }
}
