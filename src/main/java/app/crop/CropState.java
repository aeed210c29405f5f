package app.crop;

/** State of the batch import: Idle, Empty, ErrorState, Success, Processing or BatchComplete. */
public abstract class CropState {
}
