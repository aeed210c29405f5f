package C;

/**
 * Stands in for the contentType lambda that the lazy items(list) extension builds when no contentType is given: every
 * item answers null. kind tells the call sites apart (2 the import preset row, 5 the film grid).
 */
public final class k_2 implements r3.c_2 {
    public final int kind;
    public final java.util.List list;

    public k_2(int kind, java.util.List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object i(Object index) {
        return null;
    }
}
