package C;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the contentType lambda that the lazy items(list) extension builds when no contentType is given: every
 * item answers null. kind tells the call sites apart (2 the import preset row, 5 the film grid).
 */
public final class k_2 implements Function1<Object, Object> {
    public final int kind;
    public final java.util.List list;

    public k_2(int kind, java.util.List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
