package runtime;

/** Placeholder name for SkippableUpdater (L.x0_2): the composer the materialized modifier updates. */
public final class SkippableUpdater {
    public final L.o_2 composer;

    public SkippableUpdater(L.o_2 composer) {
        this.composer = composer;
    }
}
