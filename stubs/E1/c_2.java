package E1;

/** Stands in for androidx.lifecycle.LifecycleObserver. */
public interface c_2 extends androidx.lifecycle.LifecycleObserver {
}
