package app.camera2;

/** Base class for focus states. */
public abstract class FocusState {
}
