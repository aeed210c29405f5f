package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModel: subclasses keep b() (= onCleared). */
public abstract class T_2 extends ViewModel {
    public void b() {
    }

    /**
     * Final here, unlike ViewModel's onCleared, which subclasses may override; clean-up has to go
     * in b(), which this calls.
     */
    @Override
    protected final void onCleared() {
        b();
    }
}
