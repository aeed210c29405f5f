package app.util;

/** Placeholder name for kotlin.io.CloseableKt (closeFinally = i3.a_2.d). */
public final class BorderStrokeKt {
    private BorderStrokeKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        i3.a_2.d(closeable, cause);
    }
}
