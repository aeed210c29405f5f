package app.crop

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.permission.Screen
import app.permission.Screen2
import com.ua.poc.filmpano.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The batch import as the program joins it: MainActivity opens the screen, the picker answers with files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportFromMainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun picked(name: String): Uri {
        val file = File(app.cacheDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 110, 100)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    private fun mediaStoreItem(id: Int) = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")

    /** Opens the screen behind the permission gate, then grants, so MainContent composes it directly. */
    private fun open(screen: Screen2): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setScreen(screen) }
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        return scenario
    }

    /** Answers the picker the screen launched with the given files. */
    private fun answerPicker(scenario: ActivityScenario<MainActivity>, vararg uris: Uri) = scenario.onActivity {
        val request = shadowOf(it).nextStartedActivityForResult
        val data = Intent().setData(uris.first())
        data.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { u -> addItem(ClipData.Item(u)) } }
        shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /** Idles the main looper (and its clock) until the node shows; the picture work runs on IO threads. */
    private fun await(what: String, shows: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            compose.waitForIdle()
            if (shows()) return
            Thread.sleep(10)
        }
        throw AssertionError("no \"$what\"")
    }

    private fun awaitText(text: String) = await(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun described(text: String) = compose.onAllNodesWithContentDescription(text)

    @Test
    fun batchImportPicksManyRemovesOneProcessesAllAndSummarises() {
        repeat(2) { shadowOf(app.contentResolver).registerOutputStream(mediaStoreItem(it + 1), ByteArrayOutputStream()) }
        val scenario = open(Screen.BATCH_IMPORT)
        answerPicker(scenario, picked("a"), picked("b"), picked("c"))
        await("3 tiles") { described("Remove").fetchSemanticsNodes().size == 3 }
        described("Remove").onFirst().performClick()
        await("2 tiles") { described("Remove").fetchSemanticsNodes().size == 2 }

        described("Process All").onFirst().performClick()
        awaitText("Batch Import Complete!")
        awaitText("2 images processed successfully")
        assertEquals(2, shadowOf(app.contentResolver).insertStatements.size)
    }
}
