/*
 * Stateless CropEvent singleton; equals is not overridden, so compare against INSTANCE by
 * identity.
 */
package app.crop;

public final class LoadingState extends CropEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
