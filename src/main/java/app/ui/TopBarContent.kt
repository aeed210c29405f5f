/*
 * One Function2 draws the header column: a TopAppBar whose title, back icon and actions switch on
 * kind, then an optional grain slider row. Kind 0 is the batch import, and every other kind is
 * drawn as the single import. viewModel is typed Any and cast per kind, so a kind that does not
 * match its class throws on the first draw. viewState drives the tool icons and the slider's
 * visibility; grain reaches only the slider.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.crop.BatchImportViewModel
import app.crop.CropUiState
import app.crop.CropViewModel
import app.crop.Success

/**
 * Top bar of the import screens, kind 0 the batch import and 2 the single import: title, back and the tool
 * icons, and under it the grain slider while the state shows it. grain holds the slider's value.
 */
class TopBarContent(
    private val onBack: () -> Any?,
    private val viewModel: Any,
    private val viewState: MutableState<*>,
    private val grain: MutableState<*>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Built once per instance; it reads kind, viewState and grain each time it runs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private val content: @Composable () -> Unit = {
        val batch = kind == 0
        Column {
            // Fixed colours: a black bar with white title, navigation and action icons.
            TopAppBar(
                title = {
                    (if (batch) PhotoToolbarContent.BATCH_IMPORT_TITLE else PhotoToolbarContent.IMPORT_PHOTO_TITLE)
                        .invoke(L.o_2.of(currentComposer), 0)
                },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        (if (batch) PhotoToolbarContent.BATCH_IMPORT_BACK else PhotoToolbarContent.IMPORT_PHOTO_BACK)
                            .invoke(L.o_2.of(currentComposer), 0)
                    }
                },
                actions = {
                    if (batch) GrainOverlayContent(0, viewModel as BatchImportViewModel, viewState)
                    else FilmPanelContent(viewModel as CropViewModel, viewState, 0)(this)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Black,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                    actionIconContentColor = Color.White,
                ),
            )
            // Read in composition, so a new state recomposes this block and shows or hides the
            // slider.
            val state = viewState.value
            // The state's class is checked along with showGrainSlider. While a batch state is not
            // Success, or a single state is not CropUiState, no slider shows.
            if (batch && state is Success && state.showGrainSlider) {
                GrainOverlayContent(1, viewModel as BatchImportViewModel, grain)
            } else if (!batch && state is CropUiState && state.showGrainSlider) {
                FilmPanelContent(viewModel as CropViewModel, grain, 1)(this)
            }
        }
    }

    // Composable lambdas are compiled to functions that also take the composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
