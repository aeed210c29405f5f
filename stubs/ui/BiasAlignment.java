package ui;

/** Placeholder name for BiasAlignment: the same 2-D alignment as X.g_2, holding the real one. */
public final class BiasAlignment extends X.g_2 {
    public BiasAlignment(androidx.compose.ui.Alignment real) {
        super(real);
    }
}
