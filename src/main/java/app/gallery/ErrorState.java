/*
 * UI state carrying an error message; its equality, hash and text all depend on the message alone.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import app.photo.ComposerUtilsKt;

/** Error state with message */
public final class ErrorState extends GalleryUiState {
  public final String message;

  public ErrorState(String message) {
    super();
    this.message = message;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ErrorState)) {
      return false;
    }
    return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
  }

  @Override
  public int hashCode() {
    // Consistent with equals, since both use only message; the message must be non-null here.
    return this.message.hashCode();
  }

  @Override
  public String toString() {
    // The text starts with Error(message= and ends with a closing parenthesis.
    return ComposerUtilsKt.finishString(new StringBuilder("Error(message="), this.message, ')');
  }
}
