/*
 * Passes each pro-state value from the billing manager's flow to the view model's setTierUpdate
 * while collection runs.
 */
package billing

import kotlinx.coroutines.flow.collectLatest

internal class ProStateCollector(
    private val viewModel: BillingViewModel
) {
    suspend fun start() {
        viewModel.billingManager.proStateFlow.collectLatest { isPro ->
            viewModel.setTierUpdate(isPro)
        }
    }
}
