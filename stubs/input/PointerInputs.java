package input;

/** Placeholder name for SuspendingPointerInputFilterKt (n0.u_2): pointerInput(modifier, key, block). */
public final class PointerInputs {
    private PointerInputs() {}

    public static X.o_2 pointerInput(ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return n0.u_2.a((X.o_2) modifier, key, block);
    }
}
