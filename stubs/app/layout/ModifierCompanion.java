package app.layout;

/** Placeholder name for Modifier.Companion (X.l_2.a). */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final X.l_2 INSTANCE = X.l_2.a;
}
