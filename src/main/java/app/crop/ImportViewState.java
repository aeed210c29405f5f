package app.crop;

/** State of the single import: IdleResult, LoadingResult, CropUiState, ErrorResult or SaveComplete. */
public abstract class ImportViewState {
}
