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
}
