package a1;

/** Stands in for androidx.core.content.ContextCompat (getMainExecutor). */
public final class c_2 {
    public static java.util.concurrent.Executor a(android.content.Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
