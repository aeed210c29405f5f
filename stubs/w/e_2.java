package w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stands in for LazyListIntervalContent: key, contentType and item content of a run of items. */
public final class e_2 {
    final Function1 key;
    final Function1 type;
    final Function4 item;

    public e_2(Function1 key, Function1 type, Function4 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
