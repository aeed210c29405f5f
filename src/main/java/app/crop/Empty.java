/*
 * Singleton state with no data; equality is identity, so compare against INSTANCE.
 */
package app.crop;

public final class Empty extends CropState {

    public static final Empty INSTANCE = new Empty();
}
