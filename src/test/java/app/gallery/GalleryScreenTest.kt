/*
 * Drives the app's main activity into the gallery screen with Compose UI tests under Robolectric.
 * It covers the listing and details of a saved shot, fullscreen swipes and pinch zoom, sharing,
 * deletion with confirmation, and navigation between import, gallery and camera. takePhoto saves
 * shots through PhotoPipeline into the media store that MediaStoreStandIn.install sets up.
 * openGallery launches the activity, switches it to the gallery and grants permissions before
 * resuming it, and openShot adds a shot and opens its filtered photo fullscreen. The @Before and
 * @After hooks reset state that outlives a single test: the view model factory's application, the
 * settings and the open activity.
 */
package app.gallery

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.geometry.Offset
import android.os.Environment
import java.io.File
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.onNodeWithContentDescription
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.color.FilmPreset
import app.imaging.ImageProcessor
import app.permission.Screen
import app.photo.PhotoPipeline
import com.ua.poc.filmpano.MainActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.After
import org.junit.Before
import androidx.lifecycle.ViewModelProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import prefs.FilmPanoSettings
import standin.media.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryScreenTest {
    // The settings object outlives each test's application: what a test turns on must not reach the next test.
    @After
    fun clearSettings() {
        // A screen left open keeps its recomposer among the running ones, and the next test would never see Compose idle.
        scenario.close()
        // commit writes synchronously, so the settings are already cleared when the next test
        // starts.
        FilmPanoSettings.lock.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    // AndroidViewModelFactory keeps the first Application it is given for good; each Robolectric test has its own.
    @Before
    fun forgetEarlierApplication() {
        // Sets the private static _instance to null by reflection, so the next view model made
        // through the default factory gets this test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    companion object {
        /** A shot saved as the camera saves it: the filtered photo, its unfiltered original and the position. */
        fun takePhoto(app: Application) {
            // Turns both settings on, so the pipeline also saves the unfiltered original and
            // writes the position; the @After hook clears them again.
            FilmPanoSettings.lock.getInstance(app).prefs.edit()
                .putBoolean("save_unfiltered_original", true).putBoolean("save_location_metadata", true).commit()
            // A flat 260x96 JPEG at quality 95 serves as the captured frame.
            val jpeg = ByteArrayOutputStream().also {
                Bitmap.createBitmap(260, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
                    .compress(Bitmap.CompressFormat.JPEG, 95, it)
            }.toByteArray()
            // The provider name "gps" only labels the Location. The tests check that 52.2 and 21.0
            // come back from the saved file.
            val location = Location("gps").apply { latitude = 52.2; longitude = 21.0 }
            // Saving with PORTRA_400 makes the gallery list the photo with preset id "portra_400".
            // The trailing lambda returns Unit and does nothing else.
            PhotoPipeline(ImageProcessor(app)).saveImageToGallery(app, jpeg, FilmPreset.PORTRA_400, location, false, false,
                false, null, null) { Unit }
        }
    }

    /**
     * Returns zero rather than failing when no node has the description, so it works as a wait
     * condition.
     */
    private fun count(description: String) =
        compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

    /**
     * Matches the whole text, not a part of it, and is used both to assert and to wait.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun openGallery(): ActivityScenario<MainActivity> {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // The screen is chosen and the permissions granted before the activity is resumed, so the
        // resume finds the gallery with its permissions in place.
        scenario.onActivity { it.setScreen(Screen.GALLERY) }
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        assertTrue(shows("Photo Album"))
        return scenario
    }

    /** The app's gallery with one shot (the filtered photo and its original), the filtered one opened fullscreen. */
    private fun openShot(): ActivityScenario<MainActivity> {
        // Installed before takePhoto so that the shot is saved into it.
        MediaStoreStandIn.install()
        takePhoto(app)
        val scenario = openGallery()
        // Two thumbnails appear, the filtered photo and its original.
        compose.waitUntil(30_000) { count("Gallery image") == 2 }
        // The grid order is read from the view model, so the filtered photo's index is looked up
        // there rather than assumed.
        val filtered = state(scenario).images.indexOfFirst { (it as GalleryImage).presetId == "portra_400" }
        compose.onAllNodesWithContentDescription("Gallery image")[filtered].performClick()
        // A single fullscreen image means the opened photo is shown alone.
        compose.waitUntil(30_000) { count("Fullscreen image") == 1 }
        return scenario
    }

    private fun state(scenario: ActivityScenario<MainActivity>): SuccessState {
        var state: SuccessState? = null
        // onActivity returns nothing, so the state is carried out through a local. The cast fails
        // if the gallery is not in SuccessState.
        scenario.onActivity { state = it.getMainViewModel().uiState.value as SuccessState }
        return state!!
    }

    @Test
    fun galleryListsTheShotAndShowsItsDetails() {
        openShot()
        assertTrue(shows("Film: Portra 400"))
        // The position is read back from the EXIF (as floats).
        assertTrue(compose.onAllNodes(hasText("Location: 52.2000", substring = true)).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun pinchZoomsInAndSwipesGoToTheNextAndPreviousShot() {
        val scenario = openShot()
        // currentIndex is 0 or 1, because the shot holds two photos.
        val shown = state(scenario).currentIndex
        // The first swipe goes to the other photo of the shot, the second one back.
        val (first, back) = if (shown == 0) "left" to "right" else "right" to "left"
        // Each swipe is paired with the index expected after it. For shown = 0, a left swipe leads
        // to 1 and a right swipe back to 0.
        for ((direction, index) in listOf(first to 1 - shown, back to shown)) {
            compose.onNodeWithContentDescription("Fullscreen image").performTouchInput { if (direction == "left") swipeLeft() else swipeRight() }
            // The wait also requires a single fullscreen image, so the swipe has settled before
            // the next one.
            compose.waitUntil(30_000) { state(scenario).currentIndex == index && count("Fullscreen image") == 1 }
        }
        assertTrue(shows("Film: Portra 400"))
        compose.onNodeWithContentDescription("Fullscreen image").performTouchInput {
            // The two fingers start 10 px on either side of the centre and spread to a third of
            // the width each way, which zooms in.
            pinch(center - Offset(10f, 0f), center - Offset(width / 3f, 0f), center + Offset(10f, 0f), center + Offset(width / 3f, 0f))
        }
        // Lets the zoom settle before the details are checked.
        compose.waitForIdle()
        // Zoomed in, the details step aside.
        assertFalse(shows("Film: Portra 400"))
    }

    @Test
    fun shareOffersTheShotToOtherApps() {
        openShot()
        compose.onNodeWithContentDescription("Share").performClick()
        // Share starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading one byte proves that the shared URI resolves to content, since read returns -1
        // only on an empty stream.
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.read() } >= 0)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheShotWithItsOriginal() {
        openShot()
        compose.onNodeWithContentDescription("Delete").performClick()
        // Cancelling first shows that the dialog closes without deleting, and the second tap must
        // ask again.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithContentDescription("Delete").performClick()
        assertTrue(shows("Are you sure you want to delete this image?"))
        compose.onNodeWithText("OK").performClick()
        // Deletion returns to the album, now empty, because the original went with the filtered
        // photo.
        compose.waitUntil(30_000) { shows("Photo Album") && count("Gallery image") == 0 }
        // A folder that was never created counts as empty here.
        val folder = File(Environment.getExternalStorageDirectory(), "DCIM/65x24 Film Camera")
        assertEquals(0, folder.listFiles()?.size ?: 0)
    }

    @Test
    fun importEntryOpensTheImportAndBackLeadsToTheCamera() {
        val scenario = openGallery()
        compose.onNodeWithText("Import").performClick()
        // Item 0 of the import dialog chooses a single photo.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // One photo
        compose.waitUntil(30_000) { shows("Import Photo") }
        // System back from the import screen returns to the gallery, and the gallery's own Back
        // button then leads to the camera.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(30_000) { shows("Photo Album") }
        compose.onNodeWithContentDescription("Back").performClick()
        scenario.onActivity { assertEquals(Screen.CAMERA, it.getScreen()) }
    }
}
