/*
 * Singleton state with no data; equality is identity, so compare against INSTANCE.
 */
package app.crop;

public final class Idle extends CropState {

    public static final Idle INSTANCE = new Idle();
}
