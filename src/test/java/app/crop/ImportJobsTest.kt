/*
 * Tests the crop and batch-import view models under Robolectric with native graphics. It covers
 * unreadable images, the limits on EV and grain, grain kept per preset, cancelling and clearing,
 * and a media store write that the user must first allow. Each test builds its view model from the
 * shared processor, gallery view model and grain preferences, sets the state directly and fires
 * one of the UI action objects. It then polls with awaitState, because the work moves between IO
 * threads and the main looper. picked supplies readable images, and refusedWrite makes one
 * MediaStore item refuse writes.
 */
package app.crop

import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import app.camera2.SuccessResult
import app.color.FilmPreset
import app.color.FilterRegistry
import app.gallery.GalleryViewModel
import app.gallery.SuccessState
import app.imaging.ImageProcessor
import app.photo.PhotoPipeline
import app.ui.ActionCallback
import app.ui.BatchImportAction
import app.ui.BatchImportActions
import app.ui.ClickAction
import app.ui.ViewModelActions
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.GrainIntensityPrefs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportJobsTest {
    /**
     * JUnit makes a new instance for each test, so these fields are rebuilt every time. gallery
     * goes into every view model so that saved images can be checked through its state.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val processor = ImageProcessor(app)
    private val gallery = GalleryViewModel(app)
    private val prefs = GrainIntensityPrefs(app)
    /**
     * Every stock filter is cast to FilmPreset, and the cast throws if the registry holds any
     * other kind.
     */
    private val presets = FilterRegistry.allStocks().map { it as FilmPreset }
    /**
     * This is the first stock whose id is not "original" and whose tier is not "paid". first
     * throws NoSuchElementException if none exists, and the grain test needs a second one like it.
     */
    private val freePreset = presets.first { it.id != "original" && it.tier != "paid" }

    /**
     * Writes a flat-coloured 80x60 JPEG at quality 95 into the cache directory and returns its
     * file URI, so the view models decode a real image; the same name overwrites the earlier file.
     */
    private fun picked(name: String): Uri {
        val file = File(app.cacheDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 110, 100)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    /** Runs the main looper (its clock too, for the batch's pause) until the state holds; IO work runs on its own threads. */
    private fun <T> awaitState(read: () -> Any?, until: (Any?) -> Boolean): T {
        // Polls at most 1000 times. Each step advances the main looper's clock by 10 ms and then
        // sleeps 10 ms for the IO threads, so it gives up after about 10 s of looper time.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val value = read()
            // The cast is unchecked: if the predicate accepts a value of another type, the failure
            // only shows at the caller, as a ClassCastException.
            if (until(value)) @Suppress("UNCHECKED_CAST") return value as T
            Thread.sleep(10)
        }
        // The message shows the last state read, which tells where the flow stopped.
        throw AssertionError("state stayed ${read()}")
    }

    /** The media store refuses writing that item until the user allows it through the returned request. */
    private fun refusedWrite(item: Uri): PendingIntent {
        // The Intent has the bare action "allow", and the single-save test checks that exactly
        // this action is started next.
        val access = PendingIntent.getActivity(app, 0, Intent("allow"), PendingIntent.FLAG_IMMUTABLE)
        val action = RemoteAction(Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), "Allow", "Allow", access)
        // Every attempt to open an output stream on that URI throws RecoverableSecurityException
        // carrying the RemoteAction, which is how the code under test reaches the PendingIntent.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(item) {
            throw RecoverableSecurityException(SecurityException("denied"), "denied", action)
        }
        // Returned so that a test can compare its intentSender with what the error state carries.
        return access
    }

    /**
     * The tests rely on the shadow resolver giving inserts the ids 1, 2, ... in order, so item 1
     * is the first image saved and item 2 the second.
     */
    private fun mediaStoreItem(id: Int) = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")

    @Test
    fun unreadableImagesEndInErrorsAndTheLastRemovalEmptiesTheBatch() {
        // This file is never written, so reading this item's image fails.
        val gone = Uri.fromFile(File(app.cacheDir, "gone.jpg"))
        val batch = BatchImportViewModel(app, processor, PhotoPipeline(processor), gallery, prefs)
        // The item carries a 4x4 bitmap, but its URI points at the missing file.
        val item = ImageItem(Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565), gone)
        batch.state.value = Success(listOf(item), presets, freePreset, 100f, false, false)
        // A run over the single unreadable item must end in BatchComplete(0, 1), not in an error
        // state.
        BatchImportActions(batch, 2).invoke()
        assertEquals(BatchComplete(0, 1), awaitState<BatchComplete>({ batch.state.value }) { it is BatchComplete })

        batch.state.value = Success(listOf(item), presets, freePreset, 100f, false, false)
        // Removing the only item leaves nothing, and that becomes an ErrorState rather than an
        // empty Success.
        BatchImportAction(batch, 0, item).invoke()
        assertEquals("No images remaining", (batch.state.value as ErrorState).message)
        batch.state.value = Success(emptyList<ImageItem>(), presets, freePreset, 100f, false, false)
        // With no items the batch is refused at once, so the state is read without waiting.
        BatchImportActions(batch, 2).invoke()
        assertEquals("No images to process", (batch.state.value as ErrorState).message)
        // An empty selection is also refused synchronously.
        batch.handleImagesSelection(emptyList())
        assertEquals("No images selected", (batch.state.value as ErrorState).message)
    }

    @Test
    fun evStaysWithinThreeStops() {
        val vm = CropViewModel(app, processor, PhotoPipeline(processor), gallery, prefs)
        // The ninth argument is the EV, which here starts at +3, the top of the range.
        val atTop = CropUiState(picked("ev"), freePreset, null, null, false, false, 0f, false, 3f, false, 100f)
        vm.uiState.value = atTop
        vm.adjustEv(1f)
        // At the limit the adjustment is dropped, and the very same state object stays, not even a
        // copy.
        assertSame(atTop, vm.uiState.value)
        vm.uiState.value = CropUiState(picked("ev"), freePreset, null, null, false, false, 0f, false, -2.5f, false, 100f)
        vm.adjustEv(-1f)
        // -2.5 - 1 would be -3.5, so the value is clamped to -3, read once processing of the new
        // preview has finished.
        assertEquals(-3f, awaitState<CropUiState>({ vm.uiState.value }) { it is CropUiState && !it.isProcessing }.evValue)
    }

    @Test
    fun aClearedViewModelDropsThePendingPreviewsAndACancelledEvUpdateKeepsTheImage() = runBlocking {
        val vm = CropViewModel(app, processor, PhotoPipeline(processor), gallery, prefs)
        val state = CropUiState(picked("cancelled"), freePreset, null, null, false, false, 0f, false, 0f, false, 100f)
        vm.uiState.value = state
        // Dispatchers.Unconfined starts the action at once in this thread. The job is then
        // cancelled and joined before the preview can finish, and the state must still be a
        // CropUiState, not an error.
        launch(Dispatchers.Unconfined) { UpdatePreviewAction(vm, state, 1f)(this) }.apply { cancel(); join() }
        assertTrue(vm.uiState.value is CropUiState)

        // With a pending URI and a preview cached under "<uri>:preview", clearing the view model
        // must empty the bitmap cache.
        vm.pendingUri = state.imageUri
        vm.imageRepository.bitmapCache.putEpochId("${state.imageUri}:preview", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Clearing a ViewModelStore calls onCleared on each view model it holds, which is the path
        // Android takes when the owner goes away.
        ViewModelStore().apply { put("import", vm) }.clear()
        // The cache may be emptied on another thread, so its size is polled rather than read once.
        assertEquals(0, awaitState<Int>({ vm.imageRepository.bitmapCache.bitmaps.size() }) { it == 0 })
    }

    @Test
    fun grainStaysWithinZeroToHundredAndIsKeptPerPreset() {
        val vm = CropViewModel(app, processor, PhotoPipeline(processor), gallery, prefs)
        // A second free preset, distinct from freePreset, shows that grain stored for one does not
        // carry over to the other.
        val other = presets.first { it.id != "original" && it.tier != "paid" && it != freePreset }
        // ClickAction selects the preset. The helper then waits until the state shows that preset
        // and is no longer processing, and returns that state.
        fun choose(preset: FilmPreset) = ClickAction(false, {}, vm, preset).invoke().let {
            awaitState<CropUiState>({ vm.uiState.value }) { it is CropUiState && it.currentPreset == preset && !it.isProcessing }
        }
        // ActionCallback hands the given value to the view model in a Compose state. The helper
        // checks what the preferences stored for freePreset and waits until the state shows the
        // same value.
        fun grain(value: Float, kept: Float) = ActionCallback(vm, 2, mutableStateOf(value)).invoke().also {
            assertEquals(kept, prefs.getIntensity(freePreset.id))
            awaitState<CropUiState>({ vm.uiState.value }) { it is CropUiState && it.grainIntensity == kept && !it.isProcessing }
        }
        // The test starts on FilmPreset.DEFAULT with EV 0 and then selects freePreset, so grain
        // changes are stored under its id.
        vm.uiState.value = CropUiState(picked("grain"), FilmPreset.DEFAULT, null, null, false, false, 0f, false, 0f, false, 100f)
        choose(freePreset)

        // -20 is raised to 0, 150 is lowered to 100, and 30 is kept as it is.
        grain(-20f, 0f)
        grain(150f, 100f)
        grain(30f, 30f)
        // Nothing is stored for other, so it shows 100. Back on freePreset, the 30 stored for it
        // returns.
        assertEquals(100f, choose(other).grainIntensity)
        assertEquals(30f, choose(freePreset).grainIntensity)
    }

    @Test
    fun aRecoverableWriteErrorStopsTheBatchAndKeepsTheSavedOnes() {
        val vm = BatchImportViewModel(app, processor, PhotoPipeline(processor), gallery, prefs)
        val resolver = shadowOf(app.contentResolver)
        // Item 1 writes into memory and item 2 refuses, so the first image saves and the second
        // fails.
        resolver.registerOutputStream(mediaStoreItem(1), ByteArrayOutputStream())
        val access = refusedWrite(mediaStoreItem(2))
        // All three images are readable, and the third must never be written because the refusal
        // stops the batch.
        val items = listOf("r1", "r2", "r3").map { ImageItem(Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565), picked(it)) }
        vm.state.value = Success(items, presets, freePreset, 100f, false, false)

        BatchImportActions(vm, 2).invoke()

        // The error names the image that failed and carries the intent sender of refusedWrite's
        // PendingIntent.
        val stopped = awaitState<ErrorState>({ vm.state.value }) { it is ErrorState }
        assertEquals(items[1].uri, stopped.failedImageUri)
        assertEquals(access.intentSender, stopped.recoverableAction)
        // There are exactly two inserts, for the saved image and the refused one, and none for the
        // third.
        assertEquals(2, resolver.insertStatements.size)
        // The gallery lists only the image that was saved before the refusal.
        assertEquals(listOf(mediaStoreItem(1)), awaitState<SuccessState>({ gallery.uiState.value }) { it is SuccessState && it.images.isNotEmpty() }
            .images.map { (it as app.gallery.GalleryImage).uri })
    }

    @Test
    fun aSingleSaveTheUserMustAllowAsksThemAndShowsTheError() {
        val vm = CropViewModel(app, processor, PhotoPipeline(processor), gallery, prefs)
        // The PendingIntent is not kept, because the test checks that the view model starts it on
        // its own.
        refusedWrite(mediaStoreItem(1))
        vm.uiState.value = CropUiState(picked("refused"), freePreset, null, null, false, false, 0f, false, 0f, false, 100f)

        // Starts saving the current image, which the media store refuses.
        ViewModelActions(vm, 2).invoke()

        awaitState<ErrorResult>({ vm.uiState.value }) { it is ErrorResult }
        // The Intent behind the refusal's PendingIntent is launched as the next activity.
        assertEquals("allow", shadowOf(app).nextStartedActivity.action)
    }
}
