package s0;

import kotlin.jvm.functions.Function2;

/** Stands in for the node setter type (a Function2): hands on to one of ComposeUiNode's real setter functions. */
public final class h implements Function2 {
    final Function2 real;

    h(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
