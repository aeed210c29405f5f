package app.crop

/**
 * Hands the given settings to the view model's processBatch and adds nothing of its own.
 */
class ProcessBatchRunner(
    private val viewModel: BatchImportViewModel,
    private val result: Success,
) {
    suspend fun run() {
        viewModel.processBatch(result)
    }
}
