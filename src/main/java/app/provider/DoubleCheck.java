/*
 * Wraps an AndroidCanvas provider so that its value is fetched once and cached. The first get
 * calls the delegate under a lock, stores the result and drops the delegate. Later calls return
 * the stored value without locking.
 */
package app.provider;

import inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another {@link Provider}.
 */
public final class DoubleCheck implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile AndroidCanvas delegate;
  public volatile Object instance;

  public static Provider of(AndroidCanvas delegate) {
    // A provider that is already a DoubleCheck is returned as is, so caching is not layered twice.
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck result = new DoubleCheck();
    result.instance = UNINITIALIZED;
    result.delegate = delegate;
    return result;
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        // Rechecked inside the lock so that two threads racing past the first check do not both
        // call the delegate.
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentInstance = instance;

          // If delegate.get re-entered this get on the same thread and stored a different value,
          // the two results conflict and this throws.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;

          // Once instance is set the delegate is never called again, so the reference is dropped.
          delegate = null;
        }
      }
    }
    return result;
  }
}
