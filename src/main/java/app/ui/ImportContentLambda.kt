/*
 * Draws one of three Compose screens through a single object that callers invoke with a scope, a
 * Composer and change flags. The `kind` chosen by the secondary constructor decides what is drawn:
 * batch import states, a photo's details over the photo, or the single-photo film editor with its
 * save and error states. Each screen reads the shared `viewState` while composing, so a change to
 * that state recomposes it and picks a new branch. User actions go back to the caller through
 * `onAction` and `onComplete`, to the view models, or to the activity result launcher.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.color.FilmPreset
import app.color.FilterRegistry
import app.crop.BatchImportViewModel
import app.crop.BatchComplete
import app.crop.Empty
import app.crop.ErrorState
import app.crop.Idle
import app.crop.Processing
import app.crop.Success
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.currentComposer
import app.crop.CropViewModel
import app.crop.CropUiState
import app.crop.ErrorResult
import app.crop.IdleResult
import app.crop.ImportViewState
import app.crop.LoadingResult
import app.crop.SaveComplete
import app.gallery.GalleryImage
import billing.BillingViewModel
import java.text.SimpleDateFormat

/**
 * The three fields typed `Any`/`Any?` hold different objects for each `kind`, and the render code
 * casts them back. Because the primary constructor is private, only the three secondary
 * constructors can create an instance, and each one stores the types its branch expects. A new
 * kind therefore needs its own constructor and matching casts, or the casts will throw
 * ClassCastException when the screen is composed.
 */
class ImportContentLambda private constructor(
    private val kind: Int,
    private val viewState: MutableState<*>,
    private val model: Any,
    private val onAction: () -> Any?,
    private val onComplete: () -> Any?,
    private val filmInfo: Any?,
    private val extra: Any?,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Batch import screen, kind 0: the billing view model is stored in `filmInfo` and the launcher
     * in `extra`.
     */
    constructor(
        viewState: MutableState<*>,
        viewModel: BatchImportViewModel,
        billingViewModel: BillingViewModel,
        onAction: () -> Any?,
        onComplete: () -> Any?,
        launcher: ActivityResultLauncher<*>,
    ) : this(0, viewState, viewModel, onAction, onComplete, billingViewModel, launcher)

    /**
     * Crop editor, kind 2. The parameter order differs from the batch constructor (`onAction`,
     * then billing, then `onComplete`), so name the arguments when calling it to keep the two
     * callbacks apart.
     */
    constructor(
        viewState: MutableState<*>,
        viewModel: CropViewModel,
        onAction: () -> Any?,
        billingViewModel: BillingViewModel,
        onComplete: () -> Any?,
        launcher: ActivityResultLauncher<*>,
    ) : this(2, viewState, viewModel, onAction, onComplete, billingViewModel, launcher)

    /**
     * Photo details overlay, kind 1: the date format goes in `model`, the image in `filmInfo` and
     * the file path in `extra`. The registry argument is not stored; the film name lookup calls
     * `FilterRegistry.allStocks()` directly.
     */
    constructor(
        onAction: () -> Any?,
        onComplete: () -> Any?,
        viewState: MutableState<*>,
        dateFormat: SimpleDateFormat,
        image: GalleryImage,
        @Suppress("UNUSED_PARAMETER") filterRegistry: FilterRegistry,
        path: String,
    ) : this(1, viewState, dateFormat, onAction, onComplete, image, path)

    @Composable
    private fun renderBatchState(paddingValues: PaddingValues) {
        val viewModel = model as BatchImportViewModel
        val billingViewModel = filmInfo as BillingViewModel
        @Suppress("UNCHECKED_CAST")
        val launcher = extra as ActivityResultLauncher<String>
        // The value is read only to build the pointerInput key. Reading it during composition also
        // subscribes this function, so a state change recomposes it.
        val current = viewState.value
        val gesturesEnabled = current is BatchComplete
        // pointerInput restarts its gesture block only when its key changes. Here that happens
        // when the state moves into or out of BatchComplete; any other state change keeps the
        // running tap detector with the objects it captured.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .pointerInput(gesturesEnabled) { detectTapGestures(onTap = { SceneContentLambda(viewModel, viewState)(it) }) },
        ) {
            when (val state = viewState.value) {
                is Idle -> {}
                is Empty -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The Empty state shows the same spinner-and-text layout that the crop
                            // editor uses while it loads.
                            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                "Loading images...",
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
                is ErrorState -> {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            "Error: ${state.message}",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Button(
                            onClick = { launcher.launch("image/*") },
                            shape = RectangleShape,
                            colors =
                                ButtonDefaults.buttonColors(
                                    containerColor = Color.Black,
                                    contentColor = Color.White,
                                ),
                            border = BorderStroke(0.5.dp, Color.White),
                        ) {
                            Text("Retry")
                        }
                    }
                }
                is Success -> {
                    // On Success the pro feature list gets the batch view model, billing and the
                    // current state, and its action runs `onAction`.
                    ImportScreensKt.ProFeatureList(viewModel, billingViewModel, state, { onAction() }, L.o_2.of(currentComposer), 0)
                }
                is Processing -> {
                    ImportScreensKt.ProcessingProgress(state, L.o_2.of(currentComposer), 0)
                }
                is BatchComplete -> {
                    // Once the batch is done, the completion screen's action is routed to
                    // `onComplete`.
                    ImportScreensKt.ImportCompleteScreen(state, { onComplete() }, L.o_2.of(currentComposer), 0)
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderFilmDetails(modifier: Modifier) {
        val dateFormat = model as SimpleDateFormat
        val gridItem = filmInfo as GalleryImage
        val path = extra as String
        Column(
            modifier = modifier,
        ) {
            TopAppBar(
                title = { DetailsTitle() },
                navigationIcon = { DetailsNavigationIcon { onAction() } },
                actions = { DetailsActions({ onComplete() }, viewState) },
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Black.copy(alpha = 0.5f),
                        navigationIconContentColor = Color.White,
                        titleContentColor = Color.White,
                    ),
            )
            // The weighted spacer takes all the height left in the Column, which pushes the
            // metadata panel to the bottom edge of whatever height the parent allows.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                        .padding(16.dp),
            ) {
                // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds and
                // throws IllegalArgumentException for other types, so `dateTaken` must be one of
                // those.
                Text(
                    "Date: ${dateFormat.format(gridItem.dateTaken)}",
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A null preset id shows "Unknown" and "original" shows "Original". Any other id
                // is looked up among all stocks; for example, an id not found there, such as
                // "xyz", is shown as is: "Film: xyz".
                val filmType =
                    when (gridItem.presetId) {
                        null -> "Unknown"
                        "original" -> "Original"
                        else -> {
                            // The lookup scans the whole stock list on every recomposition of this
                            // panel. The cast throws if any registered stock is not a FilmPreset.
                            val preset = FilterRegistry.allStocks().map { it as FilmPreset }.find { filmPreset -> filmPreset.id == gridItem.presetId }
                            preset?.name ?: gridItem.presetId
                        }
                    }
                Text(
                    "Film: $filmType",
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    "File: $path",
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The location line appears only when the image has one. The pair is formatted to
                // six decimals, so 48.8566, 2.3522 shows as "48.856600, 2.352200"; String.format
                // uses the default locale, so the decimal separator follows the device settings.
                gridItem.location?.let { (lat, lng) ->
                    Text(
                        "Location: ${String.format("%.6f, %.6f", lat, lng)}",
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    /**
     * Picks the screen by `kind`. Kinds 0 and 2 cast the scope to PaddingValues, so those
     * instances must be invoked with padding such as Scaffold content insets. Kind 1 ignores the
     * scope. Any kind other than 0 and 1 falls through to the crop editor.
     */
    private val content: @Composable (Any) -> Unit = { scope ->
        when (kind) {
            0 -> {
                renderBatchState(
                    paddingValues = scope as PaddingValues,
                )
            }
            1 -> {
                renderFilmDetails(
                    modifier = Modifier,
                )
            }
            else -> {
                // In the crop editor branch, `viewState` must hold an ImportViewState, or the
                // casts below throw.
                val viewModel = model as CropViewModel
                val billingViewModel = filmInfo as BillingViewModel
                @Suppress("UNCHECKED_CAST")
                val launcher = extra as ActivityResultLauncher<String>
                val current = viewState.value as ImportViewState
                // The key is true only while a CropUiState is processing. The pointer block
                // restarts when processing starts or ends, and it keeps the objects it captured in
                // between.
                val gesturesEnabled = current is CropUiState && current.isProcessing
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(scope as PaddingValues)
                            .pointerInput(gesturesEnabled) { ViewStateCollector(viewModel, viewState as MutableState<ImportViewState>) },
                ) {
                    // The branch is chosen from a fresh read of the state, which subscribes this
                    // scope to changes.
                    when (val state = viewState.value as ImportViewState) {
                        is IdleResult -> {}
                        is LoadingResult -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        "Loading image...",
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                        }
                        is CropUiState -> {
                            Box(modifier = Modifier.fillMaxSize()) {
                                Column(modifier = Modifier.fillMaxSize()) {
                                    Box(
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .weight(1f)
                                                .padding(horizontal = 2.dp, vertical = 2.dp),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        // Inside the CropUiState branch this cast holds, because
                                        // it reads the same state value the `when` just matched.
                                        val success = viewState.value as CropUiState
                                        val isProcessing = success.isProcessing
                                        val exposure = success.evValue
                                        // When `showUnfiltered` is set, the unfiltered preview is
                                        // shown in place of the filtered one. Either preview may
                                        // be null.
                                        val bitmap =
                                            if (success.showUnfiltered) success.unfilteredPreviewBitmap else success.previewBitmap
                                        // A null bitmap shows a primary-colored spinner. A
                                        // recycled Bitmap can't be drawn, so it gets an
                                        // error-colored spinner instead of the Image.
                                        bitmap?.let {
                                            if (!it.isRecycled) {
                                                Image(
                                                    bitmap = it.asImageBitmap(),
                                                    contentDescription = "Preview",
                                                    modifier =
                                                        Modifier
                                                            .fillMaxSize()
                                                            .pointerInput(Unit) { LaunchProgressJob(viewModel) },
                                                    contentScale = ContentScale.Fit,
                                                )
                                            } else {
                                                CircularProgressIndicator(
                                                    modifier = Modifier.align(Alignment.Center),
                                                    color = MaterialTheme.colorScheme.error,
                                                )
                                            }
                                        } ?: CircularProgressIndicator(
                                            modifier = Modifier.align(Alignment.Center),
                                            color = MaterialTheme.colorScheme.primary,
                                        )
                                        // Exposure controls are hidden for the unfiltered preset
                                        if (success.currentPreset != FilmPreset.DEFAULT) {
                                            // The exposure column sits on the right, vertically
                                            // centred over the preview, on a translucent black
                                            // rounded background.
                                            Column(
                                                modifier =
                                                    Modifier
                                                        .align(Alignment.CenterEnd)
                                                        .padding(end = 16.dp)
                                                        .background(
                                                            Color.Black.copy(alpha = 0.5f),
                                                            MaterialTheme.shapes.small,
                                                        )
                                                        .padding(8.dp),
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                            ) {
                                                // Each tap adds 0.5 EV. The button turns off while
                                                // processing or once exposure reaches 3, so from 2.5
                                                // one tap reaches 3.0 and the button then disables;
                                                // the view model alone decides the stored value.
                                                IconButton(
                                                    onClick = { viewModel.adjustEv(0.5f) },
                                                    enabled = !isProcessing && exposure < 3f,
                                                ) {
                                                    PhotoToolbarContent.INCREASE_EV_ICON.invoke(L.o_2.of(currentComposer), 0)
                                                }
                                                // One decimal place with a plus sign for positive
                                                // values: 1.5 shows "+1.5", 0 shows "0.0" and -0.5
                                                // shows "-0.5".
                                                val exposureText =
                                                    if (exposure > 0f) {
                                                        "+" + String.format("%.1f", exposure)
                                                    } else {
                                                        String.format("%.1f", exposure)
                                                    }
                                                Surface(
                                                    modifier = Modifier.width(50.dp).height(40.dp),
                                                    shape = RectangleShape,
                                                    color = Color.Black,
                                                    border = BorderStroke(0.5.dp, Color.White),
                                                ) {
                                                    AdjustmentIconContent(2, exposureText).invoke(L.o_2.of(currentComposer), 0)
                                                }
                                                // Each tap lowers exposure by 0.5 EV. The button
                                                // turns off while processing or once exposure is -3
                                                // or lower, mirroring the increase button.
                                                IconButton(
                                                    onClick = { viewModel.adjustEv(-0.5f) },
                                                    enabled = !isProcessing && exposure > -3f,
                                                ) {
                                                    PhotoToolbarContent.DECREASE_EV_ICON.invoke(L.o_2.of(currentComposer), 0)
                                                }
                                            }
                                        }
                                    }
                                    // The filter strip is built only while the state is still a
                                    // CropUiState. The safe cast skips it, with no exception, if
                                    // the state has just changed.
                                    Spacer(modifier = Modifier.height(2.dp))
                                    (viewState.value as? CropUiState)?.let { successState ->
                                        val groupedFilters =
                                            remember {
                                                // `remember` has no keys, so the grouping is
                                                // computed once when this strip enters composition.
                                                // Stocks registered later are not shown until the
                                                // strip leaves composition and comes back.
                                                val filters = FilterRegistry.allStocks().map { it as FilmPreset }
                                                val categoryOrder =
                                                    mapOf("simulation" to 0, "artistic" to 1, "preset" to 2)
                                                // Groups are ordered simulation, artistic, then
                                                // preset. A type missing from the order map compares
                                                // as null, and compareValues places null before any
                                                // number, so such groups come first.
                                                filters
                                                    .groupBy { it.type }
                                                    .toSortedMap(
                                                        Comparator { a, b ->
                                                            compareValues(categoryOrder[a], categoryOrder[b])
                                                        },
                                                    )
                                            }
                                        Box(modifier = Modifier.fillMaxWidth()) {
                                            LazyRow(
                                                modifier =
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .padding(horizontal = 8.dp),
                                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                            ) {
                                                // The grouped filters, the current crop state,
                                                // billing, `onComplete` and the crop view model are
                                                // passed to the row content, which runs inside the
                                                // LazyRow's item scope.
                                                GroupedListContent(groupedFilters, successState, billingViewModel,
                                                    { onComplete() }, viewModel).invoke(w.f_2(this))
                                            }
                                        }
                                    }
                                }
                                // The overlay is declared after the Column in the same Box, so it
                                // draws on top of the preview and the filter strip. Its 90%-opaque
                                // surface covers them while processing.
                                if ((viewState.value as CropUiState).isProcessing) {
                                    Box(
                                        modifier =
                                            Modifier
                                                .fillMaxSize()
                                                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Column(
                                            modifier =
                                                Modifier
                                                    .padding(32.dp)
                                                    .animateContentSize(),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                                            Spacer(modifier = Modifier.height(16.dp))
                                            // Progress is treated as a fraction. 0.37 shows
                                            // "Processing... 37%", toInt truncates 0.999 to 99%,
                                            // and zero or less shows an empty line under the
                                            // spinner.
                                            val progress = (viewState.value as CropUiState).saveProgress
                                            Text(
                                                if (progress > 0f) "Processing... ${(progress * 100).toInt()}%" else "",
                                                color = MaterialTheme.colorScheme.onSurface,
                                                style = MaterialTheme.typography.bodyLarge,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        is SaveComplete -> {
                            // A full-surface confirmation replaces the editor once the save
                            // completes.
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .background(MaterialTheme.colorScheme.surface),
                                contentAlignment = Alignment.Center,
                            ) {
                                Column(
                                    modifier = Modifier.padding(32.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Info,
                                        contentDescription = null,
                                        modifier = Modifier.size(48.dp),
                                        tint = MaterialTheme.colorScheme.primary,
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        "Photo saved successfully",
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = MaterialTheme.typography.titleMedium,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                            // With Unit as its key, the effect calls `onAction` once each time
                            // this branch enters composition, not on every recomposition. If the
                            // state leaves SaveComplete and comes back, it fires again.
                            LaunchedEffect(Unit) {
                                onAction()
                            }
                        }
                        is ErrorResult -> {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .padding(16.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Info,
                                    contentDescription = null,
                                    modifier = Modifier.size(48.dp),
                                    tint = MaterialTheme.colorScheme.error,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // The error message from the state is shown unchanged, centred
                                // under the error-tinted icon.
                                Text(
                                    state.message,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyLarge,
                                    textAlign = TextAlign.Center,
                                )
                                Spacer(modifier = Modifier.height(24.dp))
                                // Retry goes through a callback object built from the crop view
                                // model, a code and the image launcher, not through an inline
                                // lambda.
                                Button(
                                    onClick = ActionCallback(viewModel, 3, launcher),
                                    colors =
                                        ButtonDefaults.buttonColors(
                                            containerColor = MaterialTheme.colorScheme.primary,
                                        ),
                                ) {
                                    Text("Retry")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Composable lambdas are compiled to ComposableLambda objects that also take the composer and change flags
    // (a cast to Kotlin's function type would check their arity as 2).
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
