package J;

/** Stands in for material3 AppBarKt: b = TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors). */
public final class A_2 {
    private A_2() {}

    public static void b(T.a_2 title, X.o_2 modifier, T.a_2 navigationIcon, T.a_2 actions, Object windowInsets,
            androidx.compose.material3.TopAppBarColors colors, L.o_2 composer, int changed) {
        // windowInsets is dropped, so TopAppBar keeps its default insets.
        Material.topAppBar(title, modifier, navigationIcon, actions, colors, composer, changed);
    }
}
