package app.gallery;

import app.photo.ComposerUtilsKt;

import java.util.List;

/** Success state with gallery images and selected image info */
public final class SuccessState extends GalleryUiState {
  /**
   * Grid-mode states built in this code use -1 here.
   */
  public final int currentIndex;
  public final List images;
  public final boolean isFullscreenMode;
  public final GalleryImage selectedImage;

  public SuccessState(List list, GalleryImage galleryImage, boolean z, int i) {
    super();
    this.images = list;
    this.selectedImage = galleryImage;
    this.isFullscreenMode = z;
    this.currentIndex = i;
  }

  // Bits of i2 select the fields taken from successState: 1 images, 2 selectedImage,
  // 4 isFullscreenMode (otherwise true), 8 currentIndex.
  public static SuccessState copy(SuccessState successState, List list, GalleryImage galleryImage, int i, int i2) {
    if ((i2 & 1) != 0) {
      list = successState.images;
    }
    GalleryImage galleryImage2 = (i2 & 2) != 0 ? successState.selectedImage : galleryImage;
    // No parameter exists for this field. A clear bit 4 forces true, so copy can produce false
    // only by keeping a false value through bit 4.
    boolean z = (i2 & 4) != 0 ? successState.isFullscreenMode : true;
    int i3 = (i2 & 8) != 0 ? successState.currentIndex : i;

    return new SuccessState(list, galleryImage2, z, i3);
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
    if (!s3.h.a(this.images, successState.images)) {
      return false;
    }
    if (!s3.h.a(this.selectedImage, successState.selectedImage)) {
      return false;
    }
    if (this.isFullscreenMode != successState.isFullscreenMode) {
      return false;
    }
    return this.currentIndex == successState.currentIndex;
  }

  @Override
  public int hashCode() {
    // images is hashed without a null check, so a SuccessState with null images throws here.
    // exitFullscreen guards against that case.
    int hashCode = this.images.hashCode() * 31;
    GalleryImage galleryImage = this.selectedImage;
    return Integer.hashCode(this.currentIndex) + ComposerUtilsKt.mixBoolean((hashCode + (galleryImage == null ? 0 : galleryImage.hashCode())) * 31, 31, this.isFullscreenMode);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder5 = new StringBuilder("Success(images=");
    stringBuilder5.append(this.images);
    stringBuilder5.append(", selectedImage=");
    stringBuilder5.append(this.selectedImage);
    stringBuilder5.append(", isFullscreenMode=");
    stringBuilder5.append(this.isFullscreenMode);
    stringBuilder5.append(", currentIndex=");
    return ComposerUtilsKt.finishStringInt(stringBuilder5, this.currentIndex, ')');
  }
}
