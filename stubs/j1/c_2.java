package j1;

/** Stands in for kotlin.io.FilesKt merged here by R8 (v = writeBytes). */
public final class c_2 {
    private c_2() {}

    public static void v(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
