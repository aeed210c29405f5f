package s0;

import kotlin.jvm.functions.Function0;

/** Stands in for the layout-node factory type (a Function0): hands on to ComposeUiNode's real constructor function. */
public final class n_2 implements Function0<Object> {
    final Function0<?> real;

    n_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
