/*
 * Data-free focus state, shared via INSTANCE and compared by identity because equals is not
 * overridden.
 */
package app.camera2;

public final class Idle extends FocusState {
    public static final Idle INSTANCE = new Idle();
}
