package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleOwner; of() hands a real owner on under this type. e() = getLifecycle(). */
public interface w_2 extends LifecycleOwner {
    static w_2 of(LifecycleOwner owner) {
        return owner == null || owner instanceof w_2 ? (w_2) owner : owner::getLifecycle;
    }

    default Observers e() {
        return new Observers(getLifecycle());
    }

    /** The owner's Lifecycle as the files call it: f(observer) = removeObserver(observer). */
    final class Observers {
        private final Lifecycle lifecycle;

        Observers(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /**
         * Only removeObserver is reached through this holder; the real Lifecycle's addObserver and
         * currentState are not.
         */
        public void f(E1.c_2 observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
