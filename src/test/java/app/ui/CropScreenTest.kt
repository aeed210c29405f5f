/*
 * Checks the crop step in two ways. Through the real MainActivity, it picks a generated JPEG,
 * chooses the square ratio, and then skips, drags or applies. It also calls the drag helpers
 * CropScreenKt.resizeCropRect and DragOffsetUpdater directly with fixed rectangles. The screen
 * tests share one scenario, opened by openCrop and closed after each test, and read results from
 * the activity's image and import view models. Frames are compared in the picture's own pixels, so
 * dragPicture scales touch points by the laid-out width of the image node.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.crop.CropUiState
import app.crop.ImageLoaded
import app.permission.Screen
import c0.d_2
import com.ua.poc.filmpano.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performTouchInput
import org.junit.Rule
import org.junit.Before
import org.junit.After
import androidx.lifecycle.ViewModelProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropScreenTest {
    // AndroidViewModelFactory keeps the first Application it is given for good; each Robolectric test has its own.
    @Before
    fun forgetEarlierApplication() {
        // Clearing the static _instance by reflection makes the factory build its next instance
        // from the current test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    // A screen left open keeps its recomposer among the running ones, and the next test would never see Compose idle.
    @After
    fun closeScreen() {
        // The check covers tests that never opened a screen, where reading the uninitialised
        // lateinit would throw.
        if (::scenario.isInitialized) scenario.close()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /** As a picked image reaches the crop screen: its Uri goes to the crop view model and the screen becomes CROP. */
    private fun openCrop(width: Int, height: Int): ActivityScenario<MainActivity> {
        // A new temp file in the app's cache for each call, so the view model gets a real file Uri
        // to read.
        val file = File.createTempFile("pick", ".jpg", app.cacheDir)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.singleImageViewModel.value.setSourceImage(Uri.fromFile(file)); it.setScreen(Screen.CROP) }
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        // Stepping back to STARTED and forward to RESUMED takes the activity through onPause and
        // onResume with the permissions now granted.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        // Waits up to 30 seconds for the skip button, the sign that the crop screen has composed.
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Use whole image").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /** The size of the image the single import received (its temp copy). */
    private fun importedSize(scenario: ActivityScenario<MainActivity>): Pair<Int, Int> {
        var state: Any? = null
        // Polls until the import view model holds a CropUiState, which carries the Uri of the
        // image it received.
        compose.waitUntil(30_000) {
            scenario.onActivity { state = it.singleImportViewModel.value.uiState.value }
            state is CropUiState
        }
        // inJustDecodeBounds reads only the header, filling outWidth and outHeight without
        // decoding pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile((state as CropUiState).imageUri.path, bounds)
        return bounds.outWidth to bounds.outHeight
    }

    private fun chooseSquare() {
        // The ratio row scrolls, so 1:1 may sit off screen until it is scrolled to.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("1:1"))
        compose.onNodeWithText("1:1").performClick()
        compose.waitForIdle()
    }

    /** The frame in the picture's pixels, as the crop view model holds it. */
    private fun frame(scenario: ActivityScenario<MainActivity>): d_2 {
        var rect: d_2? = null
        // The cast throws if the view model holds any state other than ImageLoaded.
        scenario.onActivity { rect = (it.singleImageViewModel.value.state.value as ImageLoaded).cropRect }
        return rect!!
    }

    /** Drags on the shown picture from a point given in the picture's pixels. */
    private fun dragPicture(x: Float, y: Float, dx: Float, dy: Float, pictureWidth: Int) {
        val picture = compose.onNodeWithContentDescription("Image to crop")
        // Worked: a node 800 px wide showing a 400 px picture gives a scale of 2, so picture point
        // (305, 255) becomes (610, 510); dx and dy are not scaled.
        val scale = picture.fetchSemanticsNode().size.width / pictureWidth.toFloat()
        // Frame by frame, as a finger moves.
        picture.performTouchInput { down(Offset(x * scale, y * scale)) }
        picture.performTouchInput { moveBy(Offset(dx, dy) / 2f) }
        picture.performTouchInput { moveBy(Offset(dx, dy) / 2f) }
        picture.performTouchInput { up() }
        compose.waitForIdle()
    }

    @Test
    fun squareRatioSquaresTheFrameAndSkipHandsOverTheWholeImage() {
        val scenario = openCrop(400, 300)
        chooseSquare()
        // Worked: the square is 210 on a side, 0.7 of the 300-pixel height, centred at (200, 150):
        // 200±105 across and 150±105 down.
        assertEquals(d_2(95f, 45f, 305f, 255f), frame(scenario))
        compose.onNodeWithContentDescription("Use whole image").performClick()
        // Skipping hands over the picture at its original 400x300 and moves the screen to IMPORT.
        assertEquals(400 to 300, importedSize(scenario))
        scenario.onActivity { assertEquals(Screen.IMPORT, it.getScreen()) }
    }

    @Test
    fun cornerDragKeepsTheSquareAndAnInsideDragMovesIt() {
        val scenario = openCrop(400, 300)
        chooseSquare()
        // Pulls the bottom-right corner in: the top-left must stay at (95, 45), the frame must
        // stay square, and its right edge must move left.
        dragPicture(305f, 255f, -40f, -10f, 400)
        val resized = frame(scenario)
        assertEquals(95f to 45f, resized.a to resized.b)
        assertEquals(resized.c - resized.a, resized.d - resized.b, 0.01f)
        assertTrue(resized.c < 305f)
        // A drag that starts at the picture's centre, inside the frame, moves the whole frame down
        // and right.
        dragPicture(200f, 150f, 30f, 30f, 400)
        val moved = frame(scenario)
        assertEquals(resized.c(), moved.c(), 0.01f)
        assertEquals(resized.b(), moved.b(), 0.01f)
        assertTrue(moved.a > resized.a && moved.b > resized.b)
    }

    @Test
    fun applyHandsTheFramedPartToTheImport() {
        val scenario = openCrop(400, 300)
        chooseSquare()
        // Both top-bar faces are laid out with a width (the buttons' default padding left them none).
        for (face in listOf("Use whole image", "Apply crop"))
            assertTrue(compose.onNodeWithContentDescription(face, useUnmergedTree = true).fetchSemanticsNode().size.width > 0)
        compose.onNodeWithContentDescription("Apply crop").performClick()
        // Applying hands over only the 210x210 square chosen above.
        assertEquals(210 to 210, importedSize(scenario))
    }

    /**
     * Fixtures for the direct helper calls: rect spans 100..300 on both axes, and topLeft and
     * bottomRight are built from its corner coordinates.
     */
    private val rect = d_2(100f, 100f, 300f, 300f)
    private val topLeft = i2.a_2.e(100f, 100f)
    private val bottomRight = i2.a_2.e(300f, 300f)

    /**
     * Every call works on the same rectangle and corners; only the drag, the ratio and the image
     * bounds vary.
     */
    private fun dragBottomRight(dx: Float, dy: Float, ratio: Float, maxWidth: Float, maxHeight: Float) =
        CropScreenKt.resizeCropRect(dx, dy, rect, topLeft, bottomRight, ratio, maxWidth, maxHeight)

    @Test
    fun cornerDragKeepsAFixedRatioTheMinimumSizeAndTheImageBounds() {
        // The shorter side of the dragged size wins: 300x220 becomes 220x220.
        assertEquals(d_2(100f, 100f, 320f, 320f), dragBottomRight(100f, 20f, 1f, 1000f, 1000f))
        // Worked: 200-190 leaves 10 per side, below the 50 minimum, so the square stays 50 and
        // ends at 150.
        assertEquals(d_2(100f, 100f, 150f, 150f), dragBottomRight(-190f, -190f, 1f, 1000f, 1000f))
        // Cut by the right edge, the rectangle shrinks to stay square, whichever side was longer.
        assertEquals(d_2(100f, 100f, 350f, 350f), dragBottomRight(200f, 100f, 1f, 350f, 1000f))
        // Worked: a width of 300 would pass x 350, so the width is cut to 250 and the height
        // follows to keep 1:1.
        assertEquals(d_2(100f, 100f, 350f, 350f), dragBottomRight(200f, 200f, 1f, 350f, 1000f))
        // Free: each side at least 50, and the bottom stops at the image.
        assertEquals(d_2(60f, 100f, 110f, 500f), dragBottomRight(-240f, 900f, Float.NaN, 1000f, 500f))
    }

    @Test
    fun movedRectangleKeepsItsSizeInsideTheImage() {
        val state = L.V_2(mutableStateOf<Any?>(rect))
        // Display pixels times the scale; pushed past the right and top edges it stops there. (Written in a snapshot
        // of its own: a write left pending in the global one keeps later screen tests from ever getting idle.)
        Snapshot.withMutableSnapshot { DragOffsetUpdater(2f, 2f, 1000f, 500f, state).invoke(null, c0.c_2(i2.a_2.e(500f, -100f))) }
        // Worked: the drag (500, -100) times 2 is (1000, -200), which would place the rect at
        // 1100..1300 by -100..100. Within 1000x500 bounds it clamps to 800..1000 by 0..200,
        // keeping its 200 size.
        assertEquals(d_2(800f, 0f, 1000f, 200f), state.value)
        Snapshot.withMutableSnapshot { DragOffsetUpdater(2f, 2f, 1000f, 500f, state).invoke(null, c0.c_2(i2.a_2.e(-50f, 60f))) }
        // Worked: (-50, 60) times 2 is (-100, 120), moving (800, 0) to (700, 120)..(900, 320),
        // which stays inside the bounds.
        assertEquals(d_2(700f, 120f, 900f, 320f), state.value)
    }
}
