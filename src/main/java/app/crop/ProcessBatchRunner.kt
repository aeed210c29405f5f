/*
 * Adapts viewModel.processBatch to a suspend CoroutineScope block, ignoring the scope argument.
 */
package app.crop

import kotlinx.coroutines.CoroutineScope

class ProcessBatchRunner(
    private val viewModel: BatchImportViewModel,
    private val result: Success,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.processBatch(result)
    }
}
