package app.permission;

/**
 * Base of the screens MainActivity can show (Screen's constants).
 */
public abstract class BaseScreen {
}
