package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModelProvider.Factory: implementers keep a(modelClass) (= create). */
public interface W_2 extends ViewModelProvider.Factory {
    T_2 a(Class modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
