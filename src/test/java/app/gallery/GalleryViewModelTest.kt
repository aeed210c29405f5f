/*
 * Tests GalleryViewModel under Robolectric against media stores. It covers listing saved shots
 * with their originals and positions, deleting, a delete the store refuses, a refresh whose
 * selected image has vanished, and adding a newly saved image. Each test's view model is settled
 * on creation, so its own startup loading cannot overwrite what the test puts into
 * lastKnownSuccessfulImages or uiStateMutable. Shots are made with GalleryScreenTest.takePhoto.
 * loadImages runs inside a flow builder and emits the list that first() collects.
 */
package app.gallery

import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import prefs.FilmPanoSettings
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import standin.media.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    // The settings object outlives each test's application: what a test turns on must not reach the next test.
    @After
    fun clearSettings() {
        // Cleared with commit, so the next test finds empty settings from its very start.
        FilmPanoSettings.lock.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Settled on creation, so every test begins after the view model's own loading has ended.
     */
    private val viewModel = GalleryViewModel(RuntimeEnvironment.getApplication()).also { settle(it) }

    /** Lets the view model's own first load and refresh finish, so they don't overwrite what a test arranges. */
    private fun settle(viewModel: GalleryViewModel) {
        // The children of the viewModelScope job are the coroutines the view model launched; once
        // none is active, its loading is over.
        val job = viewModel.viewModelScope.coroutineContext[Job]!!
        // After 10 s of real time the loop stops and the test runs against whatever state is
        // there.
        val deadline = System.currentTimeMillis() + 10_000
        while (job.children.any { it.isActive } && System.currentTimeMillis() < deadline) {
            // Idling the main looper finishes the work posted to it, and the sleep gives the IO
            // threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The URI ends in the id and the Date is id seconds after the epoch. The fifth argument is
     * true unless the preset id is "original".
     */
    private fun image(id: Int, presetId: String, unfiltered: Uri? = null) =
        GalleryImage(Uri.parse("content://media/external/images/media/$id"), Date(id * 1000L), presetId, null, presetId != "original", unfiltered)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shotIsListedWithItsOriginalAndPositionAndDeletedWithIt() = runBlocking {
        MediaStoreStandIn.install()
        GalleryScreenTest.takePhoto(app)
        Thread.sleep(1000) // the next shot gets the next second in its name
        GalleryScreenTest.takePhoto(app)
        // loadImages emits into the flow, and first() takes the first list it emits.
        val images = flow { loadImages(viewModel.repository) }.first()
        // Two shots: each filtered photo links to the original saved with it (named by the same timestamp).
        val originals = images.filter { it.presetId == "original" }
        val filtered = images.filter { it.presetId == "portra_400" }
        assertEquals(2 to 2, originals.size to filtered.size)
        // The originals are unfiltered and the filtered photos are filtered.
        assertEquals(listOf(false, false, true, true), (originals + filtered).map { it.isFiltered })
        // The filtered photos come in the same order as their originals, and each links to its
        // own.
        assertEquals(listOf(originals[0].uri, originals[1].uri), filtered.map { it.unfilteredUri })
        // The position comes back within 1e-4 of the 52.2 and 21.0 that takePhoto saved.
        assertEquals(52.2, filtered[0].location!!.first as Double, 1e-4)
        assertEquals(21.0, filtered[0].location!!.second as Double, 1e-4)

        // The deletion works on the last known list, so that list is set to what was loaded.
        viewModel.lastKnownSuccessfulImages = images
        // Runs DeleteImageContinuation directly through o with Unit.
        DeleteImageContinuation(viewModel, filtered[0], null).o(Unit)

        val left = flow { loadImages(viewModel.repository) }.first().map { it.uri }
        // Only the second shot is left, because deleting its filtered photo also removed the first
        // original.
        assertEquals(listOf(originals[1].uri, filtered[1].uri).sorted(), left.sorted())
        // The deletion also leaves fullscreen mode.
        assertEquals(false, (viewModel.uiState.value as SuccessState).isFullscreenMode)
    }

    /** A media store that refuses every delete, as for a photo the app may not remove. */
    class RefusingMediaStore : MediaStoreStandIn() {
        /**
         * Once this provider is registered, every delete through MediaStore.AUTHORITY meets this
         * SecurityException.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = throw SecurityException("not allowed")
    }

    @Test
    fun aRefusedDeleteKeepsTheShotListedAndShown() {
        // Registers the refusing provider under the media store authority, so the view model's
        // delete reaches it.
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, MediaStore.AUTHORITY)
        val shot = image(7, "portra_400")
        val other = image(8, "portra_400")
        viewModel.lastKnownSuccessfulImages = listOf(shot, other)
        // The state shows shot opened fullscreen at index 0.
        viewModel.uiStateMutable.value = SuccessState(listOf(shot, other), shot, true, 0)

        DeleteImageContinuation(viewModel, shot, null).o(Unit)

        // The refusal changes nothing, and both the list and the state stay exactly as they were.
        assertEquals(listOf(shot, other), viewModel.lastKnownSuccessfulImages)
        assertEquals(SuccessState(listOf(shot, other), shot, true, 0), viewModel.uiState.value)
    }

    @Test
    fun refreshLeavesFullscreenWhenTheSelectionIsGone() = runBlocking {
        val gone = image(4, "portra_400")
        viewModel.uiStateMutable.value = SuccessState(listOf(gone), gone, true, 0)
        // The reloaded list lacks the image, so the selection is dropped: no selected image,
        // fullscreen off and index -1.
        viewModel.triggerImageRefreshCoroutine()
        // The test's media store holds none of the app's photos.
        assertEquals(SuccessState(emptyList<GalleryImage>(), null, false, -1), viewModel.uiState.value)
    }

    @Test
    fun newImageGoesFirstWithItsOriginalAndBecomesTheThumbnail() = runBlocking {
        val old = image(1, "portra_400")
        viewModel.lastKnownSuccessfulImages = listOf(old)
        val saved = Uri.parse("content://media/external/images/media/9")
        val sidecar = Uri.parse("content://media/external/images/media/10")

        // Adds a saved image with preset "kodak_gold" and the URI of its unfiltered copy.
        viewModel.updateWithNewImage(saved, "kodak_gold", sidecar)

        val state = viewModel.uiState.value as SuccessState
        // The new image comes first, then its unfiltered copy, then the older images.
        assertEquals(listOf(saved, sidecar, old.uri), state.images.map { (it as GalleryImage).uri })
        assertEquals(listOf(true, false), state.images.take(2).map { (it as GalleryImage).isFiltered })
        // The new image becomes the selected image.
        assertEquals(saved, (viewModel.selectedImage.value as GalleryImage).uri)
    }
}
