/*
 * Drives the real MainActivity under Robolectric with native graphics, through a Compose rule that
 * attaches to the launched activity. Before each test both preference stores are cleared, the
 * required permissions are granted and the activity is launched. Controls are reached by visible
 * text, or else by content description. Results are read back from the Boolean keys of the
 * settings store, from pixels taken by drawing the window's decor view into a bitmap, and from
 * toasts, the clipboard and the activity's screen. The last test calls the thumbnail loader
 * directly, with a State that records whether it ever replaced a bitmap that was already recycled.
 */
package app.camera.controls

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.gallery.GalleryImage
import app.ui.replaceThumbnailLauncher
import com.ua.poc.filmpano.MainActivity
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import prefs.FilmPanoSettings
import prefs.GrainIntensityPrefs

/** The camera screen's controls, each through the screen MainActivity shows once the permissions are granted. */
@RunWith(RobolectricTestRunner::class)
// A phone held sideways, as the start runner has it: the top row needs the width.
@Config(qualifiers = "w891dp-h411dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScreenTest {
    /**
     * An empty rule starts no activity of its own; it finds the composition of the one
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun start() {
        // The settings (the chosen preset too) and the grain store outlive each test's application.
        FilmPanoSettings.lock.getInstance(application).prefs.edit().clear().commit()
        GrainIntensityPrefs.lock.getInstance(application).prefs.edit().clear().commit()
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Lets the first composition settle before any test looks nodes up.
        compose.waitForIdle()
    }

    /**
     * Visible text wins, and the first match is taken when several nodes show the label; icon-only
     * buttons fall back to a content description, which must match exactly one node.
     */
    private fun tap(label: String) {
        if (shows(label)) compose.onAllNodesWithText(label)[0].performClick()
        else compose.onNodeWithContentDescription(label).performClick()
        compose.waitForIdle()
    }

    /**
     * Fetching nodes does not fail on zero matches, so an absent text yields false instead of an
     * assertion error.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * A missing key reads as false, so after the clear in start() every key reads false until the
     * app writes it.
     */
    private fun setting(key: String) = FilmPanoSettings.lock.getInstance(application).prefs.getBoolean(key, false)

    /** The colour the window shows at (x, y). */
    private fun pixel(x: Int, y: Int): Int {
        // onActivity runs its block on the main thread before returning, so the colour is set by
        // the time it is returned.
        var color = 0
        scenario.onActivity {
            val view = it.window.decorView
            // The bitmap spans the whole decor view, so x and y are window pixels.
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            color = picture.getPixel(x, y)
        }
        return color
    }

    @Test
    fun overlayTogglesFlipAndKeepTheirSettings() {
        // A point of the preview on its left third line (the window is 891 px wide), away from the frame guides and
        // the level.
        val top = compose.onNodeWithContentDescription("Toggle gridlines").fetchSemanticsNode().boundsInRoot.bottom
        // y is placed between the bottom of the top control row and the top of the preset label,
        // so it falls inside the preview at any layout height.
        val bottom = compose.onAllNodesWithText("Portra 400")[0].fetchSemanticsNode().boundsInRoot.top
        val x = 297
        val y = (top + (bottom - top) * 0.42f).toInt()
        // Taken before any toggle, as the baseline the last assertion returns to.
        val black = pixel(x, y)
        tap("Toggle level indicator")
        tap("Toggle gridlines")
        tap("Toggle frame guides")
        // Level and gridlines start off, frame guides on.
        assertTrue(setting("show_level") && setting("show_gridlines"))
        assertFalse(setting("show_frame_guides"))
        // The gridlines are drawn over the preview, half-white.
        assertEquals(0x80, pixel(x, y) and 0xff)
        tap("Toggle gridlines")
        assertFalse(setting("show_gridlines"))
        // Matching the first read shows that the gridline was the only thing drawn at this point.
        assertEquals(black, pixel(x, y))
    }

    @Test
    fun borderToggleKeepsTheSettingAndSaysSo() {
        tap("Toggle border")
        assertTrue(setting("show_border"))
        assertEquals("Photo frame enabled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun grainToggleShowsTheSliderThatKeepsThePresetsGrain() {
        // The slider's percentage label is absent until the toggle shows it.
        assertFalse(shows("100%"))
        tap("Toggle grain intensity slider")
        assertTrue(shows("100%"))
        // The slider is the only node with range info; the drag ends at its left edge, its
        // minimum, which the label then reads as 0%.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).performTouchInput {
            down(center)
            moveTo(center - Offset(width / 4f, 0f))
            moveTo(centerLeft)
            up()
        }
        compose.waitForIdle()
        assertTrue(shows("0%"))
        // Kept for the preset chosen.
        var preset = ""
        // The preset id is read from the activity's view model on the main thread; the saved
        // intensity is looked up under that id.
        scenario.onActivity { preset = (it.getCaptureViewModel().selectedPreset.value as app.color.FilmPreset).id }
        assertEquals(0f, GrainIntensityPrefs.lock.getInstance(application).getIntensity(preset))
    }

    @Test
    fun aLongPressOnTheZoomButtonExplainsTheModes() {
        compose.onNodeWithText("ZOOM").performTouchInput { longClick() }
        compose.waitForIdle()
        assertTrue(shows("Current Mode: Physical Camera"))
        tap("Got It")
        assertFalse(shows("Zoom Mode Info"))
    }

    @Test
    fun focusButtonSwitchesToManualFocus() {
        tap("AF")
        assertTrue(shows("MF"))
    }

    @Test
    fun presetSheetPicksAFreePreset() {
        // Tapping the current preset's label opens the sheet; picking an entry closes it, and the
        // label then names the new preset.
        tap("Portra 400")
        assertTrue(shows("Film Simulation"))
        tap("Vibe 1")
        assertFalse(shows("Film Simulation"))
        assertTrue(shows("Vibe 1"))
    }

    @Test
    fun settingsSwitchesKeepTheirSettingsAndLocationDataIsForPro() {
        tap("Settings")
        // Each visible row title is paired with the preference key its switch writes.
        for ((title, key) in listOf("Save Unfiltered" to "save_unfiltered_original", "Volume Capture" to "use_volume_buttons_capture",
                "Full Sensor (disable 65x24)" to "use_full_sensor_ratio", "Shutter Sound" to "play_shutter_sound")) {
            // The switch is the toggleable node under an ancestor carrying the title text, since
            // the text need not sit on the switch itself.
            compose.onNode(isToggleable() and hasAnyAncestor(hasText(title))).performClick()
            compose.waitForIdle()
            assertTrue(title, setting(key))
        }
        // Unpaid, the location row offers the upgrade instead.
        tap("Location Data")
        assertTrue(shows("Upgrade to Pro"))
        // The upgrade offer leaves the key unwritten, so it still reads false.
        assertFalse(setting("save_location_metadata"))
    }

    @Test
    fun cameraInfoOpensFromTheSettingsAndCloses() {
        tap("Settings")
        tap("Camera Info")
        // No camera here: the dialog says so, and Copy puts that on the clipboard.
        assertTrue(shows("No camera found"))
        tap("Copy")
        // Robolectric provides the clipboard service, so the non-null assertion holds.
        val clipboard = application.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("No camera found", clipboard.primaryClip!!.getItemAt(0).text)
        tap("Close")
        // Close dismisses the settings dialog too: neither the info dialog's Copy nor the
        // settings' Shutter Sound row stays on screen.
        assertFalse(shows("Copy"))
        assertFalse(shows("Shutter Sound"))
    }

    @Test
    fun thumbnailOpensTheGallery() {
        tap("Gallery")
        scenario.onActivity { assertEquals(app.permission.Screen.GALLERY, it.getScreen()) }
    }

    @Test
    fun aNewThumbnailIsShownBeforeTheOldOneIsRecycled() {
        // The decoded bitmap the loader writes; it is shared by both runs.
        val bitmap = mutableStateOf<Bitmap?>(null)
        var recycledWhileShown = false
        // The overlay's state as the screen reads it: a write finds out whether the picture it replaces was still shown.
        val shown = object : MutableState<ImageBitmap?> {
            var held: ImageBitmap? = null
            override var value: ImageBitmap?
                get() = held
                set(next) { recycledWhileShown = recycledWhileShown || held?.asAndroidBitmap()?.isRecycled == true; held = next }
            override fun component1() = value
            override fun component2(): (ImageBitmap?) -> Unit = { value = it }
        }
        // One Mutex is shared by both loads, as the screen shares one across thumbnails.
        val lock = Mutex()
        // Red is loaded first, then blue; each load finishes before the next starts.
        for ((n, color) in listOf(Color.RED, Color.BLUE).withIndex()) {
            val file = File(application.cacheDir, "thumb$n.jpg")
            val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val image = GalleryImage(Uri.fromFile(file), Date(), "portra_400", null, true, null)
            // Runs on a real IO thread, while the test thread keeps the main looper going.
            val job = CoroutineScope(Dispatchers.IO).launch { replaceThumbnailLauncher(image, lock, application, bitmap, shown) }
            // Robolectric's main looper only runs when idled, so the loop idles it until the job
            // ends; without it, main-thread work the loader waits on would never run.
            while (job.isActive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        assertFalse(recycledWhileShown)
        // JPEG shifts colours slightly, so the low four bits of every channel are masked on both
        // sides: BLUE 0xFF0000FF and a decoded 0xFF0203FA both become 0xFF0F0FFF.
        assertEquals(Color.BLUE or 0x0f0f0f, shown.value!!.asAndroidBitmap().getPixel(4, 4) or 0x0f0f0f)
    }
}
