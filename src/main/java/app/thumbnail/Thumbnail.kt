/*
 * Shows the latest gallery photo as a 48 dp square button. The loader and the cleanup share one
 * Mutex, which orders their access to two states: the decoded Bitmap and the ImageBitmap that is
 * drawn. Each new image restarts the loading effect. Because onDispose cannot suspend, disposal
 * clears both states in a coroutine launched on MainScope.
 */
@file:JvmName("ThumbnailKt")

package app.thumbnail

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.gallery.GalleryImage
import app.ui.clearThumbnail
import app.ui.replaceThumbnailLauncher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The gallery button at the end of the camera screen's bottom row: the newest photo's thumbnail, opening the gallery
 * on click. A new image swaps the picture (none, or an unreadable one, clears it); leaving the screen releases it.
 */
@Composable
fun GalleryThumbnail(image: GalleryImage?, onClick: Function0<Any?>, modifier: X.o_2?) {
    val context = LocalContext.current
    // A single lock per thumbnail, remembered so that loads and the final clear always take turns
    // on the same mutex.
    val lock = remember { Mutex() }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val shown = remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on image: a new value cancels the coroutine of the running load and starts a new one.
    LaunchedEffect(image) {
        replaceThumbnailLauncher(image, lock, context, bitmap, shown)
    }
    // Keyed on Unit, so the effect is set up once and its onDispose runs only when the thumbnail
    // leaves the composition.
    DisposableEffect(Unit) {
        onDispose { MainScope().launch { clearThumbnail(lock, bitmap, shown) } }
    }
    Box(
        (modifier?.real ?: Modifier)
            .size(48.dp)
            .background(Color.Black)
            .border(0.5.dp, Color.White)
            .clickable { onClick.invoke() }
            .semantics { contentDescription = "Gallery" },
    ) {
        // Nothing is drawn until a load has set shown. ContentScale.Crop fills the square by
        // cutting off the image's longer side.
        shown.value?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}
