/*
 * Composes the preset picker dialog and its rows, deciding for each row, from the preset's tier
 * and the account's billing state, whether a choice selects the preset. FilterPanel passes the
 * three preset lists, the current preset, the collected tier and the callbacks to
 * FilterScaffoldContent, and FilterItem turns one preset into a clickable row.
 */
@file:JvmName("ConfirmIcons")

package app.camera.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.camera.controls.FilterItemLabel
import app.camera.controls.FilterScaffoldContent
import app.camera.controls.FilterToggleAction
import app.color.FilmPreset
import billing.BillingState
import billing.BillingViewModel
import billing.TierState
import java.util.ArrayList

/** The preset picker: a dialog with the simulation, artistic and other presets side by side. */
@Composable
fun FilterPanel(
    visible: Boolean,
    onDismiss: () -> Any?,
    simulations: ArrayList<*>,
    artistic: ArrayList<*>,
    others: ArrayList<*>,
    currentPreset: FilmPreset,
    onPresetSelected: (Any?) -> Any?,
    billingViewModel: BillingViewModel,
    proFeatureState: L.V_2,
    modifier: X.o_2?,
) {
    // While the panel is hidden nothing is composed, so the tier flow is not collected either.
    if (!visible) return
    // collectAsState recomposes the dialog whenever the billing tier changes, so the rows follow a
    // tier change while the dialog is open.
    val tier = L.V_2(billingViewModel.tier.collectAsState())
    // usePlatformDefaultWidth = false lets the dialog grow wider than the platform's default
    // dialog width.
    Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        FilterScaffoldContent(modifier ?: X.l_2.a, simulations, currentPreset, tier, onPresetSelected, proFeatureState,
            onDismiss, artistic, others).invoke(L.o_2.of(currentComposer), 0)
    }
}

/**
 * One preset row. A paid preset the account has not bought shows the pro badge; choosing it opens the pro
 * offer instead of selecting it.
 */
@Composable
fun FilterItem(
    item: FilmPreset,
    selectedItem: FilmPreset,
    tier: BillingState?,
    onSelect: (Any?) -> Any?,
    proFeatureState: L.V_2,
    onDismiss: () -> Any?,
) {
    val isPro = item.tier == "paid"
    val isPurchased = tier == TierState.paid
    // The first argument is true for any preset whose tier is not the exact string "paid". For a
    // paid preset it is true only when tier equals TierState.paid, and a null tier counts as not
    // bought.
    val onClick = FilterToggleAction(!isPro || isPurchased, onSelect, item, onDismiss, proFeatureState)
    Box(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        FilterItemLabel(item, selectedItem, isPro, isPurchased).invoke(L.o_2.of(currentComposer), 0)
    }
}
