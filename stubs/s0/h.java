package s0;

import kotlin.jvm.functions.Function2;

/** Stands in for the node setter type: hands on to one of ComposeUiNode's real setter functions. */
public final class h implements Function2<Object, Object, Object> {
    final Function2 real;

    h(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
