package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModelKt (viewModelScope). */
public final class N_2 {
    public static B3.w_2 i(ViewModel viewModel) {
        return B3.w_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
