/*
 * Draws the body of the crop screen from the CropEvent in cropState. NoImageState draws nothing,
 * loading shows a spinner, an error shows its message, a loaded image shows the crop content, and
 * CropComplete runs effectHandler while a spinner is shown. Because cropState.value is read during
 * composition, every state change recomposes this content. A translucent overlay is drawn after
 * the main content in the same Box, so it sits on top whenever a loaded image is marked as
 * processing.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.crop.CropEvent
import app.crop.CropViewModel2
import app.crop.CropComplete
import app.crop.ImageLoaded
import app.crop.LoadError
import app.crop.LoadingState
import app.crop.NoImageState
import kotlinx.coroutines.CoroutineScope

@Composable
fun CropStateContent(
    paddingValues: PaddingValues,
    callbacks: CropViewModel2,
    effectHandler: suspend CoroutineScope.() -> Unit,
    cropState: MutableState<CropEvent>,
) {
    // Content based on state
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // The value is bound to c so each branch gets a smart cast and can read that subtype's
        // fields, such as the error message.
        when (val c = cropState.value) {
            is NoImageState -> {}

            is LoadingState -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }

            is LoadError -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The error text is shown as is, centred and padded by 16dp inside a column that
                // fills the screen.
                Text(
                    text = c.message,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            is ImageLoaded -> CropScreenKt.CropContent(callbacks, c, L.o_2.of(currentComposer), 0)

            is CropComplete -> {
                // Run the completion effect once for this result
                LaunchedEffect(c) {
                    // The effect is keyed on the CropComplete instance, so it runs once per result
                    // and restarts only for a new result. It is cancelled if the state leaves
                    // CropComplete before it finishes.
                    effectHandler()
                }

                // Show loading while processing
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // This spinner stays until cropState moves to another state.
                    CircularProgressIndicator()
                }
            }
        }

        // Overlay for processing
        if (cropState.value is ImageLoaded && (cropState.value as ImageLoaded).isProcessing) {
            // The overlay is a later child of the same Box, so it covers the crop content. Black
            // at 0.5 alpha dims the image behind the white spinner.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}
