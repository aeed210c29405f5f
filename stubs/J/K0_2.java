package J;

/** Stands in for material3 ScaffoldKt: b = Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, ..., content). */
public final class K0_2 {
    private K0_2() {}

    public static void b(X.o_2 modifier, T.a_2 topBar, T.a_2 bottomBar, T.a_2 snackbarHost, T.a_2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            T.a_2 content, L.o_2 composer, int changed) {
        // contentWindowInsets is dropped, so Scaffold always keeps its default content insets.
        Material.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, content, composer, changed);
    }
}
