package app.gallery.di;

import app.settings.GallerySettings;
import app.storage.FileStore;

import java.util.concurrent.Executor;

/**
 * Dependency container for gallery-related components:
 * - [executor]: executor for background operations
 * - [fileStore]: file storage operations
 * - [imageStore]: image storage operations
 * - [gallerySettings]: gallery settings
 */
public final class GalleryActivityDeps {
  public final Executor executor;
  public final FileStore fileStore;
  public final ImageStore imageStore;
  public final GallerySettings gallerySettings;

  /**
   * Stores each reference as given, with no null checks; the fields are final, so the container
   * cannot be pointed at other components afterwards.
   */
  public GalleryActivityDeps(Executor executor, FileStore fileStore, ImageStore imageStore, GallerySettings gallerySettings) {
    this.executor = executor;
    this.fileStore = fileStore;
    this.imageStore = imageStore;
    this.gallerySettings = gallerySettings;
  }
}
