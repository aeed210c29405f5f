/*
 * Drives the batch import end to end through Compose semantics under Robolectric. The test follows
 * the picker result, removing a tile, a locked preset's upgrade dialog, grain and border,
 * processing, and the rows written into the media store. Small helpers find nodes by text or
 * content description and click them, then wait for Compose to go idle. await polls for states
 * that background work reaches. A @Before resets process-wide caches and stores that otherwise
 * carry over from an earlier test, and installs a fresh media store.
 */
package app.crop

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.permission.Screen
import app.preload.BitmapCache
import com.ua.poc.filmpano.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import prefs.GrainIntensityPrefs
import standin.media.MediaStoreStandIn

/** The batch import as a user does it: the gallery's Import, pick, remove, a locked and a free preset, grain, border, process, the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchImportScreenTest {
    /**
     * An empty compose rule attaches to whatever Compose content the launched activity shows, so
     * the test launches MainActivity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * Writes an 80x60 solid-colour JPEG into the cache and returns its file uri for the picker
     * result to hand back.
     */
    private fun picked(name: String): Uri {
        val file = File(app.cacheDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 110, 100)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    /**
     * fetchSemanticsNodes on an all-nodes query returns an empty list when nothing matches, so
     * count and shows never fail on absent nodes.
     */
    private fun count(description: String) = compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * onFirst acts on the first match when several nodes share the text.
     */
    private fun tap(text: String) = compose.onAllNodesWithText(text).onFirst().performClick().also { compose.waitForIdle() }

    private fun press(description: String) =
        compose.onAllNodesWithContentDescription(description).onFirst().performClick().also { compose.waitForIdle() }

    /** Runs the main looper and its clock (the batch pauses between images) until it holds; the work runs on IO. */
    private fun await(what: String, holds: () -> Boolean) {
        // Polls at most 1000 rounds. Each round advances the main looper's clock by 10 ms and then
        // sleeps 10 ms of real time for the IO work, so the wait gives up after about 10 s of
        // each.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (holds()) return
            Thread.sleep(10)
        }
        // The failure message prints the root's semantics tree, showing what was on screen when
        // the wait ran out.
        throw AssertionError("no $what in\n" + compose.onAllNodes(isRoot()).onFirst().printToString())
    }

    @Before
    fun startFresh() {
        // The view-model factory remembers the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The thumbnail cache outlives each test too, and a new media store hands out the same uris again.
        BitmapCache.cache.snapshot().keys.forEach { BitmapCache.cache.remove(it) }
        // The grain store outlives each test's application: start from the default grain.
        GrainIntensityPrefs.lock.getInstance(app).prefs.edit().clear().commit()
        MediaStoreStandIn.install()
    }

    @After
    fun closeScreen() = scenario.close()

    @Test
    fun picksThreeRemovesOneProcessesTwoWithTheFilmLookIntoTheGallery() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Starts on the gallery screen, whose Import button begins the flow.
        scenario.onActivity { it.setScreen(Screen.GALLERY) }
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        // Permissions are granted after launch, and the activity is then taken through STARTED and
        // RESUMED so it resumes with them in place.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        tap("Import")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // Several photos
        compose.waitForIdle()
        scenario.onActivity {
            // The picker is the next activity started for a result. Answering it with RESULT_OK
            // delivers the three uris.
            val picker = shadowOf(it).nextStartedActivityForResult
            val uris = listOf(picked("a"), picked("b"), picked("c"))
            val data = Intent().setData(uris[0])
            // Several picks travel in clipData: the first uri starts the clip and the other two
            // are added as items.
            data.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { u -> addItem(ClipData.Item(u)) } }
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, data)
        }
        // Tiles appear only after work off the main thread, so this polls until three Remove
        // buttons exist.
        await("3 tiles") { compose.waitForIdle(); count("Remove") == 3 }
        press("Remove")
        assertEquals(2, count("Remove"))

        tap("Portra 160")
        // Tapping Portra 160 opens the upgrade dialog instead of selecting it, and Maybe Later
        // closes that dialog.
        assertTrue(shows("Upgrade to Pro"))
        tap("Maybe Later")
        assertFalse(shows("Upgrade to Pro"))
        tap("Portra 400")
        press("Adjust grain")
        // Clicking the node that shows 100% moves the grain slider, so the label no longer reads
        // 100%.
        compose.onAllNodesWithText("100%").onFirst().performClick()
        compose.waitForIdle()
        assertFalse("the slider moved", shows("100%"))
        press("Toggle border")

        press("Process All")
        // The batch pauses between images, so the progress text can be seen before the summary
        // appears.
        await("progress") { shows("Processing Images...") }
        await("the summary") { compose.waitForIdle(); shows("Batch Import Complete!") }
        assertTrue(shows("2 images processed successfully"))
        // Reads the name and file path of each inserted image. generateSequence stops at the first
        // false moveToNext.
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_display_name", "_data"), null, null, null)!!
            .use { generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList() }
        assertEquals(2, saved.size)
        // OR-ing with 0x0f0f0f sets each channel's low four bits, so the corner equals white only
        // when every channel is at least 240. For example, 0xFFF3F8F1 passes, while 0xFFE0FFFF
        // becomes 0xFFEFFFFF and fails.
        for ((name, path) in saved) {
            assertTrue(name, "_portra_400" in name)
            // The white border frames the film-look photo.
            assertEquals(Color.WHITE, BitmapFactory.decodeFile(path).getPixel(0, 0) or 0x0f0f0f)
        }

        press("Close")
        // Closing returns to the gallery, which must then list both new photos.
        await("the gallery's two photos") { compose.waitForIdle(); count("Gallery image") == 2 }
    }
}
