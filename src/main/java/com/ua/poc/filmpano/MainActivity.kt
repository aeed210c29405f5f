/*
 * Permission results and lifecycle callbacks feed permissionsGrantedFlow through emitTrue,
 * emitFalse and updatePermissionState. setScreen switches screens and remembers one previous
 * screen, and onCreate counts launches for the rate prompt before setting content. onKeyDown turns
 * volume keys into captures. Some view-model factories pull in others: the camera factory needs
 * billing, and the crop factories need the gallery.
 */
package com.ua.poc.filmpano

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.camera2.CameraViewModel
import app.camera2.CameraViewModelFactory
import app.crop.BatchImportViewModel
import app.crop.CropViewModel
import app.crop.CropViewModel2
import app.crop.CropViewModelFactory
import app.gallery.GalleryViewModel
import app.imaging.ImageProcessor
import app.permission.ActivityAccessor
import app.permission.BaseScreen
import app.permission.MainContent
import app.permission.Screen
import app.permission.emitFalse
import app.permission.emitTrue
import app.permission.updatePermissionState
import app.photo.PhotoPipeline
import app.ui.CameraStartAction
import billing.BillingManager
import billing.BillingViewModel
import billing.ViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prefs.FilmPanoSettings
import prefs.GrainIntensityPrefs

/**
 * The app's single activity: it holds the permission flag, the current screen and the view models, and sets
 * MainContent as its content. The view models are made lazily; ActivityAccessor hands each one the store and
 * the creation extras, its own lambda the factory.
 */
class MainActivity : ComponentActivity() {

    companion object {
        /** Camera and reading the photos; the media permission depends on the API level. */
        @JvmField
        val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
            // From API 33, the images-only media permission replaces reading external storage.
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        /** The rate prompt shows from this launch on, until it is answered. */
        const val RATING_PROMPT_LAUNCHES = 3
    }

    /** True when every required permission is granted; MainContent shows the permission screen while false. */
    @JvmField
    val permissionsGrantedFlow = MutableStateFlow(false)

    /** True while the camera screen reports a capture in progress. */
    @JvmField
    val captureInProgressState = mutableStateOf(false)

    @JvmField
    val ratingPromptState = mutableStateOf(false)

    private val screenState = mutableStateOf<BaseScreen>(Screen.CAMERA)
    /**
     * A plain field holding one step of history. After CAMERA then CROP, back returns to CAMERA
     * and stores CROP here, so a second back returns to CROP.
     */
    private var previousScreen: BaseScreen = Screen.CAMERA

    private val billingManager by lazy { BillingManager(applicationContext) }
    private val imageProcessor by lazy { ImageProcessor(application) }

    private val purchaseViewModel = ViewModelLazy(
        BillingViewModel::class, accessor(0), { ViewModelFactory(billingManager) }, accessor(1)
    )
    /**
     * Creating the camera factory resolves purchaseViewModel first, so billing exists before the
     * camera view model.
     */
    private val captureViewModel = ViewModelLazy(
        CameraViewModel::class, accessor(2),
        { CameraViewModelFactory(getPurchaseViewModel(), application) }, accessor(3)
    )

    /**
     * Batch import (mode 0) and single import (mode 1) share cropFactory; their distinct classes
     * keep them apart in the store.
     */
    @JvmField
    val batchImportViewModel: Lazy<BatchImportViewModel> = ViewModelLazy(
        BatchImportViewModel::class, accessor(4), { cropFactory(0) }, accessor(5)
    )
    private val mainViewModel = ViewModelLazy(
        GalleryViewModel::class, accessor(7), accessor(6),
        accessor(8)
    )

    @JvmField
    val singleImageViewModel: Lazy<CropViewModel2> = ViewModelLazy(
        CropViewModel2::class, accessor(9), { ViewModelFactory(application) }, accessor(10)
    )

    @JvmField
    val singleImportViewModel: Lazy<CropViewModel> = ViewModelLazy(
        CropViewModel::class, accessor(11), { cropFactory(1) }, accessor(12)
    )

    /**
     * Registered during construction, because an activity must register result callbacks before it
     * is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val allGranted = requiredPermissions.all { result[it] == true }
        // A permission absent from the result map counts as denied. The emit runs in
        // lifecycleScope and is cancelled with the activity.
        lifecycleScope.launch { if (allGranted) emitTrue(this@MainActivity) else emitFalse(this@MainActivity) }
    }

    /** The store, factory or extras getter for a view-model lazy, picked by ActivityAccessor's kind. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> accessor(kind: Int) = ActivityAccessor(this, kind) as () -> T

    /**
     * Each factory gets its own PhotoPipeline around the shared imageProcessor, and calling
     * getMainViewModel here creates the gallery view model first.
     */
    private fun cropFactory(mode: Int) = CropViewModelFactory(
        application, imageProcessor, PhotoPipeline(imageProcessor), getMainViewModel(),
        GrainIntensityPrefs.lock.getInstance(application), mode
    )

    /**
     * Each getter forces its lazy, creating the view model in the activity's store on the first
     * call.
     */
    fun getMainViewModel(): GalleryViewModel = mainViewModel.value

    fun getCaptureViewModel(): CameraViewModel = captureViewModel.value

    fun getPurchaseViewModel(): BillingViewModel = purchaseViewModel.value

    fun getScreen(): BaseScreen = screenState.value

    /**
     * previousScreen takes the screen being left even when it equals the new one, so setting the
     * same screen twice loses the history.
     */
    fun setScreen(screen: BaseScreen) {
        previousScreen = screenState.value
        screenState.value = screen
    }

    /** Back from a screen that was opened from another one. */
    fun backToPreviousScreen() {
        setScreen(previousScreen)
    }

    // The ComponentActivity parts the view-model lazies take (ActivityAccessor).
    fun factory(): Any = defaultViewModelProviderFactory

    fun extras(): Any = defaultViewModelCreationExtras

    fun store(): Any = viewModelStore

    fun requestPermissions() {
        // Asks for all required permissions in one system request; the answer arrives in
        // permissionLauncher's callback.
        permissionLauncher.launch(requiredPermissions)
    }

    /** Answers the rate prompt: rated for good, or later (counted again from this launch). */
    fun answerRatingPrompt(rated: Boolean) {
        ratingPromptState.value = false
        val prefs = getSharedPreferences("rating_prompt", Context.MODE_PRIVATE)
        // Rated stores answered, which onCreate checks, so counting stops. Later resets launches
        // to 0, so the prompt returns three counted launches on.
        if (rated) prefs.edit().putBoolean("answered", true).apply() else prefs.edit().putInt("launches", 0).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("rating_prompt", Context.MODE_PRIVATE)
        // Only fresh starts count: a recreation, such as after rotation, brings a non-null bundle
        // and leaves the count alone.
        if (savedInstanceState == null && !prefs.getBoolean("answered", false)) {
            // Example: a stored 2 becomes 3, reaches RATING_PROMPT_LAUNCHES and shows the prompt.
            // From then on, every launch shows it until it is answered.
            val launches = prefs.getInt("launches", 0) + 1
            prefs.edit().putInt("launches", launches).apply()
            ratingPromptState.value = launches >= RATING_PROMPT_LAUNCHES
        }
        val content = MainContent(this, 2)
        setContent { content.invoke(L.o_2.of(currentComposer), 0) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and onResume repeats it, so coming back to the app calls
        // updatePermissionState twice.
        lifecycleScope.launch { updatePermissionState(this@MainActivity) }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { updatePermissionState(this@MainActivity) }
    }

    /** The volume keys take a photo, as the shutter does, when the setting is on and the camera screen shows. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val volumeKey = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
        // All must hold: permissions granted, the camera screen shown, and
        // use_volume_buttons_capture on, which defaults to off.
        if (volumeKey && permissionsGrantedFlow.value && getScreen() == Screen.CAMERA &&
            FilmPanoSettings.lock.getInstance(this).prefs.getBoolean("use_volume_buttons_capture", false)
        ) {
            val viewModel = getCaptureViewModel()
            // A fresh state seeded with the preset selected at the key press.
            val presetState = mutableStateOf<Any?>(viewModel.selectedPresetFlow.value)
            CameraStartAction(this, viewModel, getMainViewModel(), L.V_2(presetState)).invoke()
            // Consuming the key keeps it from changing the volume.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
