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
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.color.FilmPreset
import app.permission.Screen
import app.permission.Screen2
import com.ua.poc.filmpano.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The single import as the program joins it: MainActivity opens the screen, the picker answers with a file. */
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

    /**
     * Idles the main looper (and its clock) until the node shows; the picture work runs on IO threads. While the
     * save's progress spins, Compose never idles: settle = false runs the looper only.
     */
    private fun await(what: String, settle: Boolean = true, shows: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (settle) compose.waitForIdle()
            if (shows()) return
            Thread.sleep(10)
        }
        throw AssertionError("no \"$what\"")
    }


    private fun described(text: String) = compose.onAllNodesWithContentDescription(text)

    @Test
    fun singleImportPicksPreviewsAndSavesIntoMediaStore() {
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(mediaStoreItem(1), written)
        val scenario = open(Screen.IMPORT)
        answerPicker(scenario, picked("one"))
        await("Preview") { described("Preview").fetchSemanticsNodes().isNotEmpty() }

        described("Save").onFirst().performClick()
        await("saved", settle = false) { shadowOf(app.contentResolver).insertStatements.isNotEmpty() && written.size() > 0 }
        val name = shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString("_display_name")
        assertTrue(name, name.endsWith("_${FilmPreset.DEFAULT.id}.jpg"))
    }
}
