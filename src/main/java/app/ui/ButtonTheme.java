/*
 * Creates the button labels' font family once, when the class loads.
 */
package app.ui;

/**
 * Font family of the button labels.
 */
public abstract class ButtonTheme {
    public static final E0.m_2 scope = A3.f_2.d(u3.a_2.b());
}
