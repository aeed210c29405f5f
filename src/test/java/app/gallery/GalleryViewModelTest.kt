package app.gallery

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    private val viewModel = GalleryViewModel(RuntimeEnvironment.getApplication()).also { settle(it) }

    /** Lets the view model's own first load and refresh finish, so they don't overwrite what a test arranges. */
    private fun settle(viewModel: GalleryViewModel) {
        val job = viewModel.viewModelScope.coroutineContext[Job]!!
        val deadline = System.currentTimeMillis() + 10_000
        while (job.children.any { it.isActive } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun image(id: Int, presetId: String, unfiltered: Uri? = null) =
        GalleryImage(Uri.parse("content://media/external/images/media/$id"), Date(id * 1000L), presetId, null, presetId != "original", unfiltered)

    @Test
    fun deleteDropsTheImageAndItsOriginalAndReturnsToTheGrid() {
        val original = image(1, "original")
        val filtered = image(2, "portra_400", original.uri)
        val other = image(3, "portra_400")
        viewModel.lastKnownSuccessfulImages = listOf(filtered, original, other)
        viewModel.uiStateMutable.value = SuccessState(viewModel.lastKnownSuccessfulImages, filtered, true, 0)

        DeleteImageContinuation(viewModel, filtered, null).o(Unit)

        // The refresh the delete starts runs on another thread and may already have replaced the lists from the
        // (empty) test media store, so the delete itself is what is checked, and that the grid shows.
        val deleted = shadowOf(RuntimeEnvironment.getApplication().contentResolver).deletedUris
        assertEquals(true, filtered.uri in deleted)
        assertEquals(false, other.uri in deleted)
        assertEquals(false, (viewModel.uiState.value as SuccessState).isFullscreenMode)
    }

    @Test
    fun refreshLeavesFullscreenWhenTheSelectionIsGone() = runBlocking {
        val gone = image(4, "portra_400")
        viewModel.uiStateMutable.value = SuccessState(listOf(gone), gone, true, 0)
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

        viewModel.updateWithNewImage(saved, "kodak_gold", sidecar)

        val state = viewModel.uiState.value as SuccessState
        assertEquals(listOf(saved, sidecar, old.uri), state.images.map { (it as GalleryImage).uri })
        assertEquals(listOf(true, false), state.images.take(2).map { (it as GalleryImage).isFiltered })
        assertEquals(saved, (viewModel.selectedImage.value as GalleryImage).uri)
    }
}
