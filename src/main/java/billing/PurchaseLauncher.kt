package billing

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PurchaseLauncher(
    private val viewModel: BillingViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    // GatedAction launches it as the coroutine block; the completion it passes is null and unused.
    constructor(viewModel: BillingViewModel, activity: Activity, completion: Continuation<Unit>?) : this(viewModel, activity)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        viewModel.billingManager.launchBillingFlow(activity)
    }
}
