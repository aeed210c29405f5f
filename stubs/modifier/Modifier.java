package modifier;

/** Placeholder name for Modifier.Companion: DEFAULT is the empty modifier. */
public final class Modifier {
    public static final X.o_2 DEFAULT = ui.ModifierCompanion.INSTANCE;

    private Modifier() {}
}
