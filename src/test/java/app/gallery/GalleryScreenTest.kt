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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.FilmPanoSettings
import standin.media.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryScreenTest {
    // The settings object outlives each test's application: what a test turns on must not reach the next test.
    @After
    fun clearSettings() {
        FilmPanoSettings.lock.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    companion object {
        /** A shot saved as the camera saves it: the filtered photo, its unfiltered original and the position. */
        fun takePhoto(app: Application) {
            FilmPanoSettings.lock.getInstance(app).prefs.edit()
                .putBoolean("save_unfiltered_original", true).putBoolean("save_location_metadata", true).commit()
            val jpeg = ByteArrayOutputStream().also {
                Bitmap.createBitmap(260, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
                    .compress(Bitmap.CompressFormat.JPEG, 95, it)
            }.toByteArray()
            val location = Location("gps").apply { latitude = 52.2; longitude = 21.0 }
            PhotoPipeline(ImageProcessor(app)).saveImageToGallery(app, jpeg, FilmPreset.PORTRA_400, location, false, false,
                false, null, null) { f3.i_2.a }
        }
    }

    private fun count(description: String) =
        compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun galleryListsTheShotAndShowsItsDetails() {
        MediaStoreStandIn.install()
        takePhoto(app)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setScreen(Screen.GALLERY) }
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)

        assertTrue(shows("Photo Album"))
        compose.waitUntil(10_000) { count("Gallery image") == 2 }
        var images: List<GalleryImage> = emptyList()
        scenario.onActivity { images = (it.getMainViewModel().uiState.value as SuccessState).images as List<GalleryImage> }
        val filtered = images.indexOfFirst { it.presetId == "portra_400" }
        compose.onAllNodesWithContentDescription("Gallery image")[filtered].performClick()
        compose.waitUntil(10_000) { count("Fullscreen image") == 1 && shows("Film: Portra 400") }
        // The position is read back from the EXIF (as floats).
        assertTrue(compose.onAllNodes(hasText("Location: 52.2000", substring = true)).fetchSemanticsNodes().isNotEmpty())
    }
}
