/*
 * Loaded-gallery UI state holding the image list, an optional selected image, a fullscreen flag
 * and the current index. The grid form is (images, null, false, -1). copy derives variants from an
 * existing state via a bit mask, and equals, hashCode and toString cover all four fields.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import app.photo.ComposerUtilsKt;

import java.util.List;

/** Success state with gallery images and selected image info */
public final class SuccessState extends GalleryUiState {
  /**
   * -1 when no image is shown, as in grid mode.
   */
  public final int currentIndex;
  public final List images;
  public final boolean isFullscreenMode;
  /**
   * Null in grid mode.
   */
  public final GalleryImage selectedImage;

  public SuccessState(List images, GalleryImage selectedImage, boolean isFullscreenMode, int currentIndex) {
    super();
    this.images = images;
    this.selectedImage = selectedImage;
    this.isFullscreenMode = isFullscreenMode;
    this.currentIndex = currentIndex;
  }

  // Bits of mask select the fields taken from successState: 1 images, 2 selectedImage,
  // 4 isFullscreenMode (otherwise true), 8 currentIndex.
  public static SuccessState copy(SuccessState successState, List images, GalleryImage selectedImage, int currentIndex, int mask) {
    if ((mask & 1) != 0) {
      images = successState.images;
    }
    GalleryImage newSelectedImage = (mask & 2) != 0 ? successState.selectedImage : selectedImage;
    // With bit 4 clear, the result is always fullscreen. For example, the delete failure path
    // passes mask 14, which takes images from the argument and keeps the selection, fullscreen
    // flag and index.
    boolean newIsFullscreenMode = (mask & 4) != 0 ? successState.isFullscreenMode : true;
    int newCurrentIndex = (mask & 8) != 0 ? successState.currentIndex : currentIndex;

    return new SuccessState(images, newSelectedImage, newIsFullscreenMode, newCurrentIndex);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SuccessState)) {
      return false;
    }
    SuccessState successState = (SuccessState) obj;
    if (!Intrinsics.areEqual(this.images, successState.images)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.selectedImage, successState.selectedImage)) {
      return false;
    }
    if (this.isFullscreenMode != successState.isFullscreenMode) {
      return false;
    }
    return this.currentIndex == successState.currentIndex;
  }

  @Override
  public int hashCode() {
    // images is dereferenced, so it must be non-null; exitFullscreen substitutes an empty list for
    // a null one.
    int hashCode = this.images.hashCode() * 31;
    GalleryImage galleryImage = this.selectedImage;
    return Integer.hashCode(this.currentIndex) + ComposerUtilsKt.mixBoolean((hashCode + (galleryImage == null ? 0 : galleryImage.hashCode())) * 31, 31, this.isFullscreenMode);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("Success(images=");
    stringBuilder.append(this.images);
    stringBuilder.append(", selectedImage=");
    stringBuilder.append(this.selectedImage);
    stringBuilder.append(", isFullscreenMode=");
    stringBuilder.append(this.isFullscreenMode);
    stringBuilder.append(", currentIndex=");
    // The text starts with Success(images= and labels each field in constructor order.
    return ComposerUtilsKt.finishStringInt(stringBuilder, this.currentIndex, ')');
  }
}
