/*
 * Stateless CropEvent singleton; equals is not overridden, so compare against INSTANCE by
 * identity.
 */
package app.crop;

public final class NoImageState extends CropEvent {
    public static final NoImageState INSTANCE = new NoImageState();
}
