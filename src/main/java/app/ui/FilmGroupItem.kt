/*
 * Renders one preset group of the film panel's lazy row: a title, a row of option buttons, and a
 * narrow trailing box after every group except the last. The object itself is the item lambda, and
 * its invoke forwards scope, composer and change flags to the stored composable content. Each
 * preset's selected and locked flags are recomputed from the crop UI state and the billing
 * entitlements on every recomposition. Clicks go through a ClickAction built from the lock flag,
 * the onSelect callback, the view model and the preset.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.color.FilmPreset
import app.crop.CropUiState
import app.crop.CropViewModel
import billing.BillingViewModel
import java.util.SortedMap

/**
 * index is this group's position among groups, and groups is read only for its size. group and
 * items must be non-null by the time Content runs, or the !! operators throw.
 */
class FilmGroupItem(
    private val index: Int,
    private val groups: SortedMap<*, *>,
    private val group: String?,
    private val items: List<FilmPreset>?,
    private val selectedState: CropUiState,
    private val entitlements: BillingViewModel,
    private val onSelect: () -> Any,
    private val viewModel: CropViewModel
) : (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Created once per item object, so every invoke call reuses the same content lambda.
     */
    private val content: @Composable LazyItemScope.() -> Unit = { Content() }

    // GroupedListContent hands this object to the lazy row as the item block; the Compose compiler makes content a
    // ComposableLambda (a cast to Kotlin's function type would check its arity as 2).
    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    /**
     * One preset group: its title, its option buttons and a separator after every group but the last.
     */
    @Composable
    fun LazyItemScope.Content(){
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.width(IntrinsicSize.Max),
                contentAlignment = Alignment.TopEnd
            ) {
                Column(
                    Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Three known keys get fixed titles, and any other key has its first character
                    // uppercased, so "vintage" becomes "Vintage".
                    val title = when (group) {
                        "simulation" -> "Film Simulation"
                        "artistic" -> "Artistic"
                        "preset" -> "Presets"
                        else -> group!!.replaceFirstChar { it.uppercase() }
                    }

                    Text(
                        text = title,
                        color = Color.Gray,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(bottom = 6.dp)
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // An empty items list still draws the title but no buttons.
                        items!!.forEach { preset ->

                            val selectedId = selectedState.currentPreset.id
                            // A preset is shown as selected only when its id equals the current
                            // preset's id.
                            val isSelected = preset.id == selectedId

                            // Only presets whose tier is "paid" can be locked, and only while
                            // isTierUnlocked returns false. Presets of any other tier are never
                            // locked.
                            val isLocked =
                                preset.tier == "paid" && !entitlements.isTierUnlocked(preset.tier)

                            ProFeatureKt.ProFeatureOption(preset.name, isSelected, isLocked,
                                ClickAction(isLocked, { onSelect() }, viewModel, preset), L.o_2.of(currentComposer), 0)
                        }
                    }
                }
                // With three groups, indices 0 and 1 get the 1 dp by 75 dp box and index 2 does
                // not, so nothing trails the last group.
                if (index < groups.size - 1){
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .height(75.dp)
                            .width(1.dp)
                    )
                }
            }
        }
    }

}
