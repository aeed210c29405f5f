/*
 * Built once when the class loads and read by FeedbackDialog's title through titleFont.real.
 */
package app.ui;

/**
 * Font family of the rate / feedback dialog.
 */
public abstract class RateDialog {
    public static final E0.m_2 titleFont = A3.f_2.d(u3.a_2.b());
}
