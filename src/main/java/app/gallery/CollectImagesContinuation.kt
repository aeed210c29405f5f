/*
 * Runs loadImages on the IO dispatcher and passes each list it emits on to this collector, which
 * stays in the caller's context.
 */
package app.gallery

import app.imaging.ImageProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<List<GalleryImage>>.collectImages(
    repository: ImageProcessor,
) {
    val imagesFlow = flow<List<GalleryImage>> { loadImages(repository) }.flowOn(Dispatchers.IO)

    imagesFlow.collect { emit(it) }
}
