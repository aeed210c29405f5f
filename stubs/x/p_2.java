package x;

/** Stands in for LazyGridItemInfo: a = index. */
public final class p_2 {
    public final int a;

    public p_2(int index) {
        this.a = index;
    }
}
