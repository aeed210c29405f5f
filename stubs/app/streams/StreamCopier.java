package app.streams;

/** Placeholder name for kotlin.io.ByteStreamsKt (copyTo with the default buffer). */
public final class StreamCopier {
    private StreamCopier() {}

    public static long copy(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
