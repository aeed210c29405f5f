package j1;

/** Stands in for the stdlib FilesKt merged here: v = File.writeBytes(bytes). */
public final class c_2 {
    private c_2() {}

    public static void v(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
