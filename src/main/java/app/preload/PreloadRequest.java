/*
 * Immutable value object for one preload: the image URI, the size to decode it at, and a priority
 * number. PreloadTask uses priority 1 for indices inside the requested range and 2 for their
 * neighbours. Equality and hashing cover all three fields, so the same URI at another size or
 * priority counts as a different request.
 */
package app.preload;

import intrinsics.KotlinIntrinsics;
import outline.StringOutlines;

// A request to preload the bitmap behind a URI at a target size with a given priority
public final class PreloadRequest {
  public final android.net.Uri uri;
  public final android.util.Size targetSize;
  public final int priority;
  
  public PreloadRequest(@org.jetbrains.annotations.NotNull()
  android.net.Uri uri, @org.jetbrains.annotations.NotNull()
  android.util.Size targetSize, int priority) {
    super();
    KotlinIntrinsics.checkNotNullParameter(uri, "uri");
    this.uri = uri;
    this.targetSize = targetSize;
    this.priority = priority;
  }
  
  @java.lang.Override()
  public boolean equals(@org.jetbrains.annotations.Nullable()
  java.lang.Object other) {
    if (this != other) {
      if (other instanceof PreloadRequest) {
        PreloadRequest request = (PreloadRequest) other;
        if (KotlinIntrinsics.areEqual(uri, request.uri) && targetSize.equals(request.targetSize)
            && priority == request.priority) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @java.lang.Override()
  public int hashCode() {
    // Combines the fields with the multiplier 31 as ((uri hash * 31) + size hash) * 31 + priority,
    // consistent with equals.
    int result = uri.hashCode() * 31;
    int combined = (targetSize.hashCode() + result) * 31;
    return Integer.hashCode(priority) + combined;
  }
  
  @java.lang.Override()
  @org.jetbrains.annotations.NotNull()
  public java.lang.String toString() {
    // The helper receives the priority and the closing parenthesis that finish the text.
    return StringOutlines.appendAndBuild(new StringBuilder("PreloadRequest(uri=").append(uri)
        .append(", targetSize=").append(targetSize).append(", priority="), priority, ')');
  }
}
