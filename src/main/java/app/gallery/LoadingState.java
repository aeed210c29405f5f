/*
 * Stateless loading marker; INSTANCE is the single shared value.
 */
package app.gallery;

/** Loading state */
public final class LoadingState extends GalleryUiState {
  public static final LoadingState INSTANCE = new LoadingState();
}
