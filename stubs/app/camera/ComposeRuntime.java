package app.camera;

/** Placeholder name for the runtime helper L.p_2.Q (updateChangedFlags). */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static int updateChangedFlags(int flags) {
        return L.p_2.Q(flags);
    }
}
