package com.ua.poc.filmpano

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.permission.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the permission gate, the camera screen behind it, navigation and back, the rate prompt. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        compose.waitForIdle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun showsCamera() = compose.onAllNodesWithContentDescription("Settings").fetchSemanticsNodes().isNotEmpty()

    @Test
    fun opensOnThePermissionScreenAndGrantingMovesToTheCamera() {
        val scenario = launch()
        assertTrue(shows("Camera and Media access Required"))
        assertFalse(showsCamera())

        compose.onNodeWithText("Grant Permissions").performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(MainActivity.requiredPermissions.toList(), request.requestedPermissions.toList())
            shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size))
        }
        compose.waitForIdle()
        assertTrue(showsCamera())
        assertFalse(shows("Camera and Media access Required"))
    }

    @Test
    fun backReturnsFromCropAndIsHeldOnTheCameraDuringACapture() {
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        val scenario = launch()
        assertTrue(showsCamera())
        scenario.onActivity { it.setScreen(Screen.CROP) }
        compose.waitForIdle()
        assertFalse(showsCamera())
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(showsCamera())

        scenario.onActivity { it.captureInProgressState.value = true }
        compose.waitForIdle()
        scenario.onActivity {
            it.onBackPressedDispatcher.onBackPressed()
            assertFalse(it.isFinishing)
            assertEquals(Screen.CAMERA, it.getScreen())
        }
    }

    @Test
    fun theRatePromptShowsFromTheThirdLaunchUntilAnswered() {
        shadowOf(application).grantPermissions(*MainActivity.requiredPermissions)
        application.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE).edit().putInt("launches", 2).commit()
        launch()
        assertTrue(shows("Later"))
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        assertFalse(shows("Later"))
    }
}
