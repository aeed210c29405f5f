/*
 * Drives the real app as a user would from a script and prints what it sees. run installs the
 * camera and media store classes, launches MainActivity, and then calls act and show for each step
 * in turn. act dispatches on the text before the first colon and resolves node references through
 * node, dialog, pick and answerPermissions. show drains the intents the app started, prints any
 * platform dialog and dumps every semantics root. The scenario field is the only state shared
 * between steps: restart replaces it, while the compose rule keeps finding nodes in whichever
 * activity is current.
 */
package com.ua.poc.filmpano

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowImageReader
import standin.camera.CameraStandIn
import standin.media.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * The program's start here (Robolectric is its host): launches MainActivity with the camera and media store
 * stand-ins and acts as a user from the steps in the system property "steps", separated by ";", printing the screen
 * after each one. Steps: "tap:TEXT", "desc:CONTENT DESCRIPTION", "node:NODE" (NODE is "#N", the N-th node that takes a
 * click in the printed order, or "@N", the node printed as "Node #N", else a text, else a description), "longpress:NODE", "down:NODE" and "up:NODE" (press and
 * release), "swipe:left|right|up|down,NODE", "pinch:NODE" (zoom in), "drag:NODE,DX,DY",
 * "dragfrom:NODE,X,Y,DX,DY" (from X,Y pixels of the node's top-left), "key:VOLUME_UP", "back", "restart" (the app is closed and launched
 * again, keeping its data), "grant", "deny", "pick:FILE[,FILE...]" (answers the open picker with those files),
 * "wait:MILLISECONDS", "shot:FILE" (a picture of the app's window, PNG). After each step it also prints what the app started
 * (e.g. a share chooser). Not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone held sideways: the camera screen's top row needs the width.
@Config(
    qualifiers = "w891dp-h411dp-land",
    shadows = [CameraStandIn.Session::class, CameraStandIn.JpegImage::class, CameraStandIn.OutputSurface::class,
        CameraStandIn.PreviewTexture::class, ShadowImageReader::class]
)
class StartApp {
    /**
     * An empty rule, because the activity is launched by ActivityScenario, and after a restart by
     * a new one that the rule still reaches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Assigned in run before any step and reassigned by restart, so the steps always act on the
     * current activity.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test
    fun run() {
        // Both installs come before the launch, so the first camera query already sees the listed
        // cameras.
        CameraStandIn.install()
        MediaStoreStandIn.install()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        show("start")
        // An unset property gives "", which splits to one empty entry that the filter drops, so
        // only "start" prints. For example, "tap:OK; back" runs "tap:OK" and then "back".
        for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            act(step)
            show(step)
        }
    }

    private fun act(step: String) {
        // With no colon, as in "back" or "grant", arg is "" and the whole step is the command.
        // Everything after the first colon stays in arg, colons included.
        val arg = step.substringAfter(":", "")
        // tap looks at a showing dialog's item list first. A null dialog, null items, or indexOf
        // returning -1 (dropped by takeIf) falls through to the first node with that text, and no
        // such node fails the step.
        when (step.substringBefore(":")) {
            "tap" -> dialog()?.let { shadowOf(it).items?.map(CharSequence::toString)?.indexOf(arg) }?.takeIf { it >= 0 }
                ?.let { shadowOf(dialog()).clickOnItem(it) } ?: compose.onAllNodesWithText(arg)[0].performClick()
            "desc" -> compose.onAllNodesWithContentDescription(arg)[0].performClick()
            "node" -> node(arg).performClick()
            "longpress" -> node(arg).performTouchInput { longClick() }
            "down" -> node(arg).performTouchInput { down(center) }
            "up" -> node(arg).performTouchInput { up() }
            "swipe" -> node(arg.substringAfter(",")).performTouchInput {
                // Any direction word other than left, right or up swipes down.
                when (arg.substringBefore(",")) {
                    "left" -> swipeLeft()
                    "right" -> swipeRight()
                    "up" -> swipeUp()
                    else -> swipeDown()
                }
            }
            "pinch" -> node(arg).performTouchInput {
                // The two fingers start 10 px either side of the centre and end a third of the
                // node's width either side, so they spread apart.
                pinch(center - Offset(10f, 0f), center - Offset(width / 3f, 0f), center + Offset(10f, 0f), center + Offset(width / 3f, 0f))
            }
            "dragfrom" -> {
                // Only the last four comma parts are numbers, and the rest is rejoined as the
                // node, so a node text may contain commas. For "dragfrom:Crop, box,5,6,40,0" the
                // node is "Crop, box", the press lands at 5,6 and the finger moves 40,0. Fewer
                // than four parts make the destructuring throw.
                val (x, y, dx, dy) = arg.split(",").takeLast(4).map { it.trim().toFloat() }
                node(arg.split(",").dropLast(4).joinToString(",")).performTouchInput {
                    down(Offset(x, y))
                    // The movement is split into two equal halves, which gives the gesture an
                    // intermediate position; together the halves total DX,DY before release.
                    moveBy(Offset(dx, dy) / 2f)
                    moveBy(Offset(dx, dy) / 2f)
                    up()
                }
            }
            "drag" -> {
                // Same parsing as dragfrom, with only the last two parts numeric and the press at
                // the node's centre.
                val (dx, dy) = arg.split(",").takeLast(2).map { it.trim().toFloat() }
                node(arg.split(",").dropLast(2).joinToString(",")).performTouchInput {
                    down(center)
                    moveBy(Offset(dx, dy) / 2f)
                    moveBy(Offset(dx, dy) / 2f)
                    up()
                }
            }
            "key" -> scenario.onActivity { activity ->
                val code = KeyEvent.keyCodeFromString("KEYCODE_$arg")
                // A down followed by an up makes one full key press, sent through the activity so
                // its own key handling sees both events.
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "restart" -> {
                // Closing destroys the activity, and the new launch starts it afresh in the same
                // process, so preferences and files written so far remain.
                scenario.close()
                scenario = ActivityScenario.launch(MainActivity::class.java)
            }
            "grant" -> answerPermissions(true)
            "deny" -> answerPermissions(false)
            "shot" -> scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's current size. Under native graphics mode, draw
                // renders real pixels into it.
                val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(picture))
                File(arg).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            "pick" -> pick(arg.split(",").map { Uri.fromFile(File(it.trim()).absoluteFile) })
            "wait" -> {
                // Background work (the camera's thread, saves) runs in real time; the main looper runs meanwhile, its
                // clock kept in step (delayed work on the main thread comes due).
                val end = System.currentTimeMillis() + arg.toLong()
                // Advances in 20 ms slices, so work on background threads runs in real time while
                // work delayed on the main looper comes due in step.
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    Thread.sleep(20)
                }
            }
            else -> throw IllegalArgumentException("unknown step: $step")
        }
        // Every step ends with the UI settled, so show prints the outcome rather than an
        // intermediate state.
        compose.waitForIdle()
    }

    /**
     * "#N": the N-th node (from 0) that takes a click, in the printed order; "@N": the node printed as "Node #N";
     * else the text, else the description.
     */
    private fun node(arg: String): SemanticsNodeInteraction {
        // "#3" selects the fourth node with a click action. A non-numeric suffix makes toInt
        // throw.
        if (arg.startsWith("#")) return compose.onAllNodes(hasClickAction())[arg.drop(1).toInt()]
        // Matches the semantics node id itself, so "@12" selects the node that printToString shows
        // as "Node #12".
        if (arg.startsWith("@")) return compose.onNode(SemanticsMatcher("printed as Node $arg") { it.id == arg.drop(1).toInt() })
        val withText = compose.onAllNodesWithText(arg)
        // Text is tried before content description. If neither matches, index 0 of the empty
        // collection fails the step.
        return if (withText.fetchSemanticsNodes().isNotEmpty()) withText[0] else compose.onAllNodesWithContentDescription(arg)[0]
    }

    private fun answerPermissions(granted: Boolean) {
        // The application's grants are changed too, so later permission checks agree with the
        // answer given.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val permissions = MainActivity.requiredPermissions
        if (granted) application.grantPermissions(*permissions) else application.denyPermissions(*permissions)
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            // Null when the app has not asked for anything; then only the application grants
            // change, and the lifecycle bounce below lets the app check again.
            if (request != null) {
                // Every requested permission gets the same answer.
                val results = IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
            }
        }
        // As if the user came back from the system's dialog or settings.
        scenario.moveToState(Lifecycle.State.STARTED)
        // From RESUMED, moving to STARTED pauses the activity and moving back resumes it, so the
        // app's pause and resume handling runs.
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    private fun pick(uris: List<Uri>) {
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // Taking the recorded intent consumes it, so each pick needs the picker to have been
            // opened again.
            val started = shadow.nextStartedActivityForResult ?: throw IllegalStateException("no picker is open")
            // The first file always goes in the intent's data. With several files, ClipData lists
            // all of them, the first one included, so readers of either field see it.
            val data = Intent().setData(uris.first())
            if (uris.size > 1) {
                data.clipData = ClipData.newRawUri("", uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            }
            // Delivers RESULT_OK to the request that started the picker, matched through its
            // intent.
            shadow.receiveResult(started.intent, Activity.RESULT_OK, data)
        }
    }

    /** The platform dialog on screen (the gallery's import choice); tap:TEXT picks its item TEXT. */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    private fun show(step: String) {
        println("== $step")
        // What the app started (e.g. a share chooser), as the receiving app would see it.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, so the started-intent queue is emptied and
        // each intent prints only once.
        generateSequence { application.nextStartedActivity }.forEach { intent ->
            val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
            val stream = inner.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            // Counts the bytes actually readable through the content resolver. Without a stream,
            // or when openInputStream returns null, nothing extra prints.
            val bytes = stream?.let { uri -> RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)?.use { it.readBytes().size } }
            println("started: $intent -> ${inner.action} ${inner.type} $stream" + (bytes?.let { " ($it bytes readable)" } ?: ""))
        }
        dialog()?.let { println("dialog: ${shadowOf(it).title} ${shadowOf(it).items?.joinToString(" | ")}") }
        // Every root is printed, so dialogs and popups appear along with the activity's own
        // content.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = false)
        for (i in 0 until roots.fetchSemanticsNodes().size) println(roots[i].printToString())
    }
}
