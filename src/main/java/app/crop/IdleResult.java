/*
 * Single shared idle state; CropViewModel starts in it and returns to it on reset.
 */
package app.crop;

public final class IdleResult extends ImportViewState {
    public static final IdleResult INSTANCE = new IdleResult();
}
