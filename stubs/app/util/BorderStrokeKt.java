package app.util;

/** Placeholder name for i3.a_2: CloseableKt.closeFinally (d) and painterResource (p). */
public final class BorderStrokeKt {
    private BorderStrokeKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** painterResource(id) (i3.a_2.p). */
    public static g0.b_2 painterResource(int id, L.o_2 composer) {
        return i3.a_2.p(id, composer);
    }
}
