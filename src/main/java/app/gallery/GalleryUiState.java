package app.gallery;

/** Loading, success or error state of the gallery screen. */
public abstract class GalleryUiState {
}
