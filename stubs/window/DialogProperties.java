package window;

/** Placeholder name for DialogProperties(usePlatformDefaultWidth): the real properties, dismissable by back and outside. */
public final class DialogProperties {
    public final androidx.compose.ui.window.DialogProperties real;

    public DialogProperties(boolean usePlatformDefaultWidth) {
        this.real = new androidx.compose.ui.window.DialogProperties(true, true,
                androidx.compose.ui.window.SecureFlagPolicy.Inherit, usePlatformDefaultWidth, true);
    }
}
