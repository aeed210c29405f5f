package ui;

/** Placeholder name for Modifier.Companion: the empty modifier. */
public final class ModifierCompanion extends X.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
