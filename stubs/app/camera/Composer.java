package app.camera;

/** Stands in for the composer under its readable name: the same wrapper as L.o_2, with readable fields kept in step. */
public class Composer extends L.o_2 {
    public boolean inserting;
    public int compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void refresh() {
        super.refresh();
        inserting = O;
        compoundKeyHash = P;
    }

    /** endRestartGroup: the returned scope's block is run with this wrapper when the runtime restarts the group. */
    @Override
    public RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        if (scope == null) return null;
        RecomposeScope restart = new RecomposeScope();
        scope.updateScope(restart);
        return restart;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /** Ends a replaceable group, or a node when isNode. */
    public void end(boolean isNode) {
        r(isNode);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public L.g0_2 currentCompositionLocalMap() {
        return n();
    }
}
