/*
 * Builds one font family object when the class loads and keeps it in a static field for the status
 * text.
 */
package app.theme;

/** The capture status text's font: the app font family, as the other screens' font fields hold it. */
public final class StatusTextKt {
    public static final E0.m_2 fontFamily = A3.f_2.d(u3.a_2.b());

    private StatusTextKt() {}
}
