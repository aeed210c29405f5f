package L0;

/** Stands in for IntSize (boxed): a = the packed value (the same boxed size as units.IntSize). */
public class k_2 extends units.IntSize {
    public final long a;

    public k_2(long a) {
        super(a);
        this.a = a;
    }
}
