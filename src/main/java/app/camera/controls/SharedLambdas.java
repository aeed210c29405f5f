package app.camera.controls;

/**
 * Created once when the class loads and shared by every caller.
 */
public abstract class SharedLambdas
{
    public static final T.a_2 defaultLambda = new T.a_2(936688538, false, DefaultCaptureListener.NONE);
    public static final T.a_2 firstLambda = new T.a_2(-1904233869, false, CaptureListener.PORTRAIT);
    public static final T.a_2 secondLambda = new T.a_2(-578545976, false, CaptureListener.LANDSCAPE);
}
