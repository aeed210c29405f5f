/*
 * Bundles the captured values of ten scene callbacks into one function object, and the integer
 * kind picks what happens when it is invoked with a single argument. The meaning of first, second
 * and arg changes with each kind. List-building kinds take a lazy list or grid scope and register
 * items. Tap kinds ignore arg and act on a view model, guarded by a state. Lifecycle kinds attach
 * an observer and return a DisposeAction, kind 7 pushes two state values into a FilmPreviewView,
 * and the fallback draws a focus ring. Every cast is unchecked, so a caller must pair each kind
 * with the types its branch reads.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.lifecycle.LifecycleOwner
import app.color.FilmPreviewView
import app.camera2.CameraViewModel
import app.camera2.FocusPoint
import app.gallery.GalleryViewModel
import app.keys.ListItemKey
import app.lifecycle.LifecycleObserverAdapter
import app.lists.ListItemContentType
import app.shared.ItemKeyFn
import app.crop.AspectRatio
import app.crop.BatchImportViewModel
import app.crop.BatchComplete
import app.crop.CropViewModel
import app.crop.SaveComplete
import app.crop.Success

/** The item content lambda as the composable type items() takes; an `as` cast to a function type checks its arity as 2. */
@Suppress("UNCHECKED_CAST")
private fun <R> Any.asContent(): R = this as R

// Closure-captured values of several scene lambdas, selected by kind.
class SceneContentLambda(
    val first: Any?,
    // 0 = batch grid, 1 = batch tap, 2 = camera tap, 3 = aspect ratio row, 4 = gallery lifecycle,
    // 5 = item grid, 6 = import tap, 7 = preview view update, 8 = camera lifecycle, else = focus marker
    val kind: Int,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the batch tap with the state in first and the view model in second, the order kind 1
     * reads them in, which is the reverse of this constructor's parameter order.
     */
    constructor(viewModel: BatchImportViewModel, state: MutableState<*>) : this(state, 1, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val success = first as Success
                val viewModel = second as BatchImportViewModel
                val scope = arg as x.i_2
                val items = success.selectedImages as List<Any?>
                val count = items.size
                val contentType = ListItemContentType(3, items)
                val itemContent = ItemListContent(items, viewModel, 0)
                // The item block takes the wrapped composer, so it goes in as T.a_2.
                scope.q(count, null, contentType, T.a_2(699646206, true, itemContent))
                Unit
            }
            // Resets only once the batch import is complete (its summary shows); any other state
            // leaves the view model untouched.
            1 -> {
                val viewModel = second as BatchImportViewModel
                val state = first as State<*>
                if (state.value is BatchComplete) {
                    viewModel.resetState()
                }
                Unit
            }
            2 -> {
                val viewModel = first as CameraViewModel
                // The tap flips the overlay setting only while this state is true; when it is
                // false the tap does nothing.
                val state = second as State<Boolean>
                if (state.value) {
                    val flow = viewModel.overlaySetting
                    // Reads the current flag and writes its negation back, so each qualifying tap
                    // alternates the overlay between on and off.
                    flow.value = !(flow.value as Boolean)
                }
                Unit
            }
            3 -> {
                val selected = first as AspectRatio
                val onSelect = second as (AspectRatio) -> Unit
                val scope = arg as LazyListScope
                // Gives one item per AspectRatio constant, in declaration order. The key is null,
                // so items are identified by their position.
                val ratios = AspectRatio.values()
                val count = ratios.size
                // ItemSlot gets the whole array, the current selection and the select callback,
                // with the callback widened to Any? so it fits the generic slot.
                val itemContent = ItemSlot(ratios as Array<Any?>, selected, onSelect as Function1<Any?, Any?>)
                scope.items(
                    count = count,
                    key = null,
                    itemContent = T.a_2(-1043393750, true, itemContent).asContent(),
                )
                Unit
            }
            4 -> {
                val lifecycleOwner = first as LifecycleOwner
                val viewModel = second as GalleryViewModel
                // A new observer is added on each run of this branch. The returned DisposeAction
                // holds the owner and this same observer instance, so it refers to exactly what
                // was added.
                val observer = LifecycleObserverAdapter(1, viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposeAction(lifecycleOwner, 0, observer)
            }
            5 -> {
                val list = first as List<Any?>
                val onItemClick = second as (Any?) -> Unit
                val scope = arg as LazyGridScope
                val keySelector = ItemKeyFn(5)
                val count = list.size
                // Giving the grid explicit keys and content types lets it keep each item's
                // identity when the list changes, instead of tying items to their positions.
                val key = ListItemKey(keySelector, 10, list)
                val contentType = ListItemContentType(4, list)
                val itemContent = ItemListContent(list, onItemClick, 1)
                scope.items(
                    count = count,
                    key = key,
                    contentType = contentType,
                    itemContent = T.a_2(699646206, true, itemContent).asContent(),
                )
                Unit
            }
            // Resets only once the import is saved, as kind 1 does for the batch; a tap while it
            // still works leaves it running.
            6 -> {
                val viewModel = first as CropViewModel
                val state = second as State<*>
                if (state.value is SaveComplete) {
                    viewModel.reset()
                }
                Unit
            }
            7 -> {
                val enabled = first as State<Boolean>
                val fullSensorRatio = second as State<Boolean>
                val view = arg as FilmPreviewView
                // Each invocation re-applies both flags from the current state values, so the view
                // follows the states on every update, not only when it is created.
                view.setEnabled(enabled.value)
                view.setUseFullSensorRatio(fullSensorRatio.value)
                Unit
            }
            8 -> {
                val lifecycleOwner = first as LifecycleOwner
                val viewModel = second as CameraViewModel
                val observer = LifecycleObserverAdapter(2, viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposeAction(lifecycleOwner, 1, observer)
            }
            else -> {
                val point = first as FocusPoint
                val color = second as State<Color>
                val drawScope = arg as DrawScope
                // The focus point is stored relative to the canvas size.
                val x = point.focusX
                // For example, focusX 0.25 on a 400-pixel-wide canvas gives centerX 100.
                val centerX = drawScope.size.width * x
                val y = point.focusY
                val centerY = drawScope.size.height * y
                // Draws only an outline: the Stroke style of width 4 traces a circle of radius 24
                // pixels in the color currently held by the state.
                drawScope.drawCircle(
                    color = color.value,
                    radius = 24.0f,
                    center = Offset(centerX, centerY),
                    style = Stroke(width = 4.0f),
                )
                Unit
            }
        }
    }
}
