/*
 * Immutable value for one gallery entry: its content URI, date taken, optional preset id and
 * location pair, a filtered flag, and the URI of an unfiltered original. equals compares all six
 * fields and hashCode mixes them in the same order, so two entries are equal only when every field
 * matches. The delete flow instead matches entries by URI alone.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.photo.ComposerUtilsKt;

import java.util.Date;

/**
 * Represents a single image in the gallery grid.
 */
public final class GalleryImage {
  /**
   * Key for deletion, cache eviction and list pruning.
   */
  public final Uri uri;
  public final Date dateTaken;
  public final String presetId;
  public final kotlin.Pair location;
  /**
   * When true and unfilteredUri is set, deleting this image also deletes the unfiltered file.
   */
  public final boolean isFiltered;
  /**
   * Null when no unfiltered original exists; in that case this field adds 0 to the hash.
   */
  public final Uri unfilteredUri;

  public GalleryImage(Uri uri, Date dateTaken, String presetId, kotlin.Pair location, boolean isFiltered, Uri unfilteredUri) {
    this.uri = uri;
    this.dateTaken = dateTaken;
    this.presetId = presetId;
    this.location = location;
    this.isFiltered = isFiltered;
    this.unfilteredUri = unfilteredUri;
  }

  /** Copy of the given image with a new location and unfiltered URI. */
  public static GalleryImage copy(GalleryImage galleryImage, kotlin.Pair location, Uri unfilteredUri) {
    return new GalleryImage(galleryImage.uri, galleryImage.dateTaken, galleryImage.presetId, location, galleryImage.isFiltered, unfilteredUri);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GalleryImage)) {
      return false;
    }
    GalleryImage galleryImage = (GalleryImage) obj;
    if (!Intrinsics.areEqual(this.uri, galleryImage.uri)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dateTaken, galleryImage.dateTaken)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.presetId, galleryImage.presetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.location, galleryImage.location)) {
      return false;
    }
    if (this.isFiltered != galleryImage.isFiltered) {
      return false;
    }
    return Intrinsics.areEqual(this.unfilteredUri, galleryImage.unfilteredUri);
  }

  @Override
  public int hashCode() {
    // uri and dateTaken are dereferenced, so both must be non-null; each step multiplies the
    // running hash by 31 before adding the next field.
    int hashCode = this.uri.hashCode() * 31;
    int hashCode2 = (this.dateTaken.hashCode() + hashCode) * 31;
    String presetId = this.presetId;
    int hashCode3 = (hashCode2 + (presetId == null ? 0 : presetId.hashCode())) * 31;
    kotlin.Pair location = this.location;
    int hashCode4 = ComposerUtilsKt.mixBoolean((hashCode3 + (location == null ? 0 : location.hashCode())) * 31, 31, this.isFiltered);
    Uri unfilteredUri = this.unfilteredUri;
    return hashCode4 + (unfilteredUri != null ? unfilteredUri.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "GalleryImage(uri=" + this.uri + ", dateTaken=" + this.dateTaken + ", presetId=" + this.presetId + ", location=" + this.location + ", isFiltered="
        + this.isFiltered + ", unFilteredUri=" + this.unfilteredUri + ")";
  }
}
