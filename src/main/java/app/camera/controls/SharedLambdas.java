package app.camera.controls;

/**
 * Created once when the class loads and shared by every caller: the settings button icon and the two slider thumbs.
 */
public abstract class SharedLambdas
{
    public static final T.a_2 defaultLambda = new T.a_2(936688538, false, SettingsIcon.instance);
    public static final T.a_2 firstLambda = new T.a_2(-1904233869, false, PlaceholderLambda.surfaceLambda);
    public static final T.a_2 secondLambda = new T.a_2(-578545976, false, PlaceholderLambda.fallbackLambda);
}
