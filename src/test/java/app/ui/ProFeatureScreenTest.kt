/*
 * Runs the single import end to end in MainActivity in a wide landscape window, checking the
 * preview, the presets, the adjustment buttons and saving. Picture work runs off the main thread,
 * so every wait goes through await, which idles the main looper and Compose while polling a
 * condition. The ready helper also requires that no preview is processing. State is read directly
 * from the activity's import view model. One test builds a CropViewModel by hand to call the
 * screen's tap handler, and the save test installs MediaStoreStandIn before importing so the saved
 * row and file can be queried back.
 */
package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.color.FilmPreset
import app.color.FilterRegistry
import app.crop.CropUiState
import app.crop.CropViewModel
import app.crop.IdleResult
import app.crop.SaveComplete
import app.gallery.GalleryViewModel
import app.imaging.ImageProcessor
import app.photo.PhotoPipeline
import app.permission.Screen
import com.ua.poc.filmpano.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import prefs.GrainIntensityPrefs
import standin.media.MediaStoreStandIn

/** The single import as a user does it: gallery, Import, the picker, the crop screen's skip, then the import screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land")
class ProFeatureScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every registered stock, cast to FilmPreset; building the test instance fails if any stock is
     * another type.
     */
    private val presets = FilterRegistry.allStocks().map { it as FilmPreset }
    /**
     * The first preset that is neither the original nor paid; tests click it by its shown name.
     */
    private val free = presets.first { it.id != "original" && it.tier != "paid" }
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** A flat grey JPEG placed in Warsaw. */
    private fun picture(width: Int, height: Int): Uri {
        // Always the same file name, overwritten by each call.
        val file = File(app.cacheDir, "picked.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 110, 100)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The location tags are written after compression, straight into the file, so the import
        // sees them as part of the picture.
        ExifInterface(file.path).apply { setLatLong(52.2, 21.0); saveAttributes() }
        return Uri.fromFile(file)
    }

    /** Idles the main looper until the condition holds; the picture work runs on IO threads. */
    private fun await(what: String, condition: () -> Boolean) {
        // Up to 500 rounds, each advancing the looper's clock by 10 ms and sleeping 10 ms of real
        // time, before failing with the name of what was awaited.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    private fun state(): CropUiState? {
        var state: Any? = null
        scenario.onActivity { state = it.singleImportViewModel.value.uiState.value }
        // Returns null rather than throwing when the view model holds any other kind of state.
        return state as? CropUiState
    }

    /** The import's state once no preview work runs and the check holds. */
    private fun ready(check: (CropUiState) -> Boolean = { true }): CropUiState {
        // Both conditions must hold in the same poll, so a state from before the last click is not
        // taken while new work is pending.
        await("import state") { state()?.let { !it.isProcessing && check(it) } == true }
        return state()!!
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun described(text: String) = compose.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty()

    /** Gallery → Import → One photo → the picker answers → "Use whole image" on the crop screen → the import's preview. */
    private fun importPicture(uri: Uri): CropUiState {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setScreen(Screen.GALLERY) }
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("Import").performClick()
        // Import opens an AlertDialog rather than a composable, so its item is clicked through the
        // shadow.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // One photo
        compose.waitForIdle()
        scenario.onActivity {
            // The picker launch is only recorded; it is answered here with RESULT_OK and the
            // picture's Uri as data.
            val picker = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(uri))
        }
        await("crop screen") { described("Use whole image") }
        compose.onNodeWithContentDescription("Use whole image").performClick()
        await("preview") { described("Preview") }
        return ready()
    }

    private fun choose(preset: FilmPreset): CropUiState {
        compose.onNodeWithText(preset.name).performClick()
        // Waits until the state reports the clicked preset, so the returned preview belongs to it.
        return ready { it.currentPreset == preset }
    }

    @Test
    fun theImportShowsTheDefaultLookAndAFreePresetChangesIt() {
        val imported = importPicture(picture(800, 600))
        assertEquals(FilmPreset.DEFAULT, imported.currentPreset)
        // Worked: the 800x600 picture gives a 1000x750 preview, the same 4:3 ratio at 1.25 times
        // the size.
        assertEquals(1000 to 750, imported.previewBitmap.width to imported.previewBitmap.height)
        // The default look has no exposure column.
        assertFalse(described("Increase EV"))

        val filmLook = choose(free)
        // sameAs compares pixels, so the free look must change at least one.
        assertFalse(filmLook.previewBitmap.sameAs(imported.previewBitmap))
        assertTrue(described("Increase EV"))
    }

    @Test
    fun aPaidPresetOpensTheUpgradeDialogAndIsNotApplied() {
        val imported = importPicture(picture(80, 60))
        compose.onNodeWithText(presets.first { it.tier == "paid" }.name).performClick()
        await("upgrade dialog") { shows("Upgrade to Pro") }
        // assertSame proves the state object was never replaced, so the paid preset was not
        // applied.
        assertSame(imported, state())
    }

    @Test
    fun evGrainAndBorderButtonsChangeTheLook() {
        importPicture(picture(80, 60))
        val filmLook = choose(free)

        compose.onNodeWithContentDescription("Increase EV").performClick()
        // One press must raise EV by exactly 0.5, and the label must show the new value with one
        // decimal.
        val brighter = ready { it.evValue == filmLook.evValue + 0.5f }
        assertTrue(shows("EV ${"%.1f".format(brighter.evValue)}"))
        assertFalse(brighter.previewBitmap.sameAs(filmLook.previewBitmap))

        compose.onNodeWithContentDescription("Adjust grain").performClick()
        // A drag 60 px left from the slider's centre must bring the grain below 100.
        compose.onNodeWithText("Grain: ").performTouchInput { down(center); moveBy(Offset(-60f, 0f)); up() }
        val grainy = ready { it.grainIntensity < 100f }
        // The new grain value is also stored under the preset's id in GrainIntensityPrefs.
        assertEquals(grainy.grainIntensity, GrainIntensityPrefs.lock.getInstance(app).getIntensity(free.id))
        assertFalse(grainy.previewBitmap.sameAs(brighter.previewBitmap))

        compose.onNodeWithContentDescription("Toggle border").performClick()
        assertTrue(ready().addBorder)
    }

    @Test
    fun holdingThePreviewShowsTheOriginal() {
        importPicture(picture(80, 60))
        choose(free)
        val preview = compose.onNodeWithContentDescription("Preview")

        // Press and release are separate inputs, so the state can be read while the preview is
        // held.
        preview.performTouchInput { down(center) }
        compose.waitForIdle()
        assertTrue(state()!!.showUnfiltered)
        preview.performTouchInput { up() }
        compose.waitForIdle()
        assertFalse(state()!!.showUnfiltered)
    }

    @Test
    fun aTapOnTheScreenResetsTheImportOnceItIsSavedNotWhileItSaves() {
        val viewModel = CropViewModel(app, ImageProcessor(app), PhotoPipeline(ImageProcessor(app)), GalleryViewModel(app),
            GrainIntensityPrefs.lock.getInstance(app))
        val saving = CropUiState(Uri.EMPTY, free, null, null, false, true, 0.5f, false, 0f, false, 100f)
        viewModel.uiState.value = saving
        // A tap while this state is current must leave the very same object in place.
        SceneContentLambda(viewModel, 6, mutableStateOf(saving))(Offset.Zero)
        assertSame(saving, viewModel.uiState.value)

        val saved = SaveComplete(Uri.EMPTY)
        viewModel.uiState.value = saved
        SceneContentLambda(viewModel, 6, mutableStateOf(saved))(Offset.Zero)
        // Once the state is SaveComplete, the same tap resets it to IdleResult.
        assertSame(IdleResult.INSTANCE, viewModel.uiState.value)
    }

    @Test
    fun saveShowsProgressWritesTheFilmLookIntoTheMediaStoreAndReturnsToTheGallery() {
        MediaStoreStandIn.install()
        importPicture(picture(2400, 1800))
        choose(free)

        // The progress spinner never idles: the clock is driven here while the save runs.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("Save").performClick()
        var progressShown = false
        var frames = 0
        // Up to 3000 frames; each one also drains the main looper and looks for the progress text,
        // which may appear only briefly.
        while (!shows("Photo Album") && frames++ < 3000) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idle()
            // A substring match, so a progress label with more text after "Processing..." still
            // counts.
            progressShown = progressShown || compose.onAllNodesWithText("Processing...", substring = true).fetchSemanticsNodes().isNotEmpty()
            Thread.sleep(10)
        }
        // Automatic clock advance is back on before the remaining waits.
        compose.mainClock.autoAdvance = true
        assertTrue(progressShown)
        await("the saved picture in the gallery") { described("Gallery image") }

        // The first images row is the saved picture: its display name ends with the preset id, and
        // its relative path locates the file under external storage.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_display_name", "relative_path"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0).endsWith("_${free.id}.jpg"))
            val saved = File(Environment.getExternalStorageDirectory(), it.getString(1) + "/" + it.getString(0))
            // The saved copy keeps the source's latitude of 52.2 to within 1e-4.
            assertEquals(52.2, ExifInterface(saved.path).latLong!![0], 1e-4)
        }
    }
}
